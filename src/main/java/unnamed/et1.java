/*
 * An HTTP/2 connection as its ping task (WindowUpdateTask) uses it (OkHttp's Http2Connection): G
 * writes its frames, and b fails the connection after an I/O error: the peer is sent GOAWAY with
 * connectionCode where the output still takes it, then the output is closed. streamCode is what
 * the connection's streams would be reset with; this connection keeps none.
 */
package unnamed;

import java.io.IOException;

public class et1 {
    public final Http2Writer G;

    public et1(Http2Writer writer) {
        this.G = writer;
    }

    public void b(z51 connectionCode, z51 streamCode, IOException cause) {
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
