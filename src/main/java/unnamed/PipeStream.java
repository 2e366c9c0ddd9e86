/*
 * The sending side of one HTTP/2 stream (OkHttp's Http2Stream as its FlowControlSink uses it): id
 * on the connection writer, size the bytes sent so far against maxSize, how many the peer's
 * flow-control window allows, and outputState, the stream's sink. A stream is cancelled with an
 * error code (its write timeout cancels it with CANCEL), which wakes a writer waiting for window;
 * checkWritable fails a write once the sink is closed or finished or the stream failed, and
 * checkClosed, after the sink is closed, tells the peer of a failed stream with RST_STREAM.
 * Its monitor guards size and the error; waiters on it are woken when either changes.
 */
package unnamed;

import java.io.IOException;

public final class PipeStream {
    public final int id;
    public final et1 writer;
    public final StreamTimeout timeout = new StreamTimeout(this);
    public long size;
    public long maxSize;
    public final FlowControlSink outputState;
    private ErrorCode errorCode;

    public PipeStream(int id, et1 writer, long maxSize, boolean outFinished) {
        this.id = id;
        this.writer = writer;
        this.maxSize = maxSize;
        this.outputState = new FlowControlSink(this, outFinished);
    }

    public synchronized ErrorCode pendingError() {
        return errorCode;
    }

    public synchronized void cancel(ErrorCode code) {
        if (errorCode == null) {
            errorCode = code;
            notifyAll();
        }
    }

    public void checkWritable() {
        if (outputState.closed) {
            throw sneaky(new IOException("stream closed"));
        } else if (outputState.finished) {
            throw sneaky(new IOException("stream finished"));
        } else if (errorCode != null) {
            throw sneaky(new IOException("stream was reset: " + errorCode));
        }
    }

    public void checkClosed() {
        ErrorCode code;
        synchronized (this) {
            code = outputState.closed ? errorCode : null;
        }
        if (code != null) {
            writer.resetStream(id, code);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneaky(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
