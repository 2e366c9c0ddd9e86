/*
 * The exchange a response body source reports to (OkHttp's Http1ExchangeCodec as its body sources
 * see it): bodyEnded records how the body's reading ended, once; ended stays null while the body
 * is still being read. CLOSED is the end of a body closed or failed before its end.
 */
package unnamed;

public final class CloseState {
    public static final ReadState CLOSED = ReadState.CUT_SHORT;

    public ReadState ended;

    public synchronized void bodyEnded(ReadState how) {
        if (ended == null) {
            ended = how;
        }
    }
}
