/*
 * The write timeout of one HTTP/2 stream (OkHttp's Http2Stream.StreamTimeout): when the time runs
 * out during a blocking call, the stream is cancelled (CANCEL), which wakes a writer waiting for
 * window; hasDeadline ends the call and throws SocketTimeoutException if the time ran out.
 */
package unnamed;

public final class StreamTimeout extends SocketTimeout {
    private final PipeStream stream;

    public StreamTimeout(PipeStream stream) {
        super(null);
        this.stream = stream;
    }

    @Override
    protected void timedOut() {
        stream.cancel(ErrorCode.CANCEL);
    }

    public void hasDeadline() {
        if (exit()) {
            throw sneaky(newTimeoutException(null));
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneaky(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
