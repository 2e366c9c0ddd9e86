/*
 * Completes one future of the AICore client (i00 in QueryCallback's copy): c is the future, set
 * gives it its value, setException (b) its failure. A future already done keeps its outcome.
 */
package unnamed;

public final class ResultCompleter {
    public final v1 c = new v1();

    public boolean set(Object value) {
        return c.complete(value, null, false);
    }

    public boolean setException(Throwable failure) {
        return c.complete(null, failure, false);
    }

    /** setException under the copy's name. */
    public boolean b(Throwable failure) {
        return setException(failure);
    }

    /** Starts resolver's work tied to a new completer and gives that completer's future. */
    public static v1 start(j00 resolver) {
        ResultCompleter completer = new ResultCompleter();
        try {
            resolver.l(completer);
        } catch (RuntimeException e) {
            completer.setException(e);
        }
        return completer.c;
    }
}
