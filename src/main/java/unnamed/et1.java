/*
 * An HTTP/2 connection as its ping task (WindowUpdateTask) and its streams' sinks (FlowControlSink)
 * use it (OkHttp's Http2Connection): G writes its frames; writeData sends a stream's bytes as DATA
 * frames of at most 16384 bytes (the finish flag on the last), flush pushes them out, resetStream
 * tells the peer a stream was cut off; and b fails the connection after an I/O error: the peer is
 * sent GOAWAY with connectionCode where the output still takes it, then the output is closed.
 * streamCode is what the connection's streams would be reset with; this connection keeps none.
 * An I/O error of writeData and flush reaches the caller unchanged (undeclared, as Kotlin's).
 */
package unnamed;

import java.io.IOException;

public class et1 {
    public final Http2Writer G;

    public et1(Http2Writer writer) {
        this.G = writer;
    }

    public void writeData(int streamId, boolean outFinished, SegmentBuffer source, long byteCount) {
        try {
            if (byteCount == 0L) {
                G.data(outFinished, streamId, source, 0);
                return;
            }
            while (byteCount > 0L) {
                int chunk = (int) Math.min(byteCount, 16384L);
                byteCount -= chunk;
                G.data(outFinished && byteCount == 0L, streamId, source, chunk);
            }
        } catch (IOException e) {
            throw sneaky(e);
        }
    }

    public void flush() {
        try {
            G.flush();
        } catch (IOException e) {
            throw sneaky(e);
        }
    }

    public void resetStream(int streamId, ErrorCode errorCode) {
        try {
            G.rstStream(streamId, errorCode);
        } catch (IOException e) {
            b(ErrorCode.PROTOCOL_ERROR, ErrorCode.PROTOCOL_ERROR, e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneaky(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public void b(ErrorCode connectionCode, ErrorCode streamCode, IOException cause) {
        try {
            G.goAway(connectionCode);
        } catch (IOException ignored) {
            // The output failed already; closing it below is all that is left.
        }
        try {
            G.close();
        } catch (IOException ignored) {
            // Closing a failed output can fail too; the connection is over either way.
        }
    }
}
