/*
 * Writes HTTP/2 frames onto a connection's output (OkHttp's Http2Writer): i a PING (two payload
 * words, ack set when it answers the peer's ping), goAway a GOAWAY with an error code, close ends
 * the output. Each frame is its 9-byte header (length, type, flags, stream 0) and its payload,
 * flushed at once; writes are serialized on the writer.
 */
package unnamed;

import java.io.Closeable;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class Http2Writer implements Closeable {
    private static final int TYPE_PING = 0x6;
    private static final int TYPE_GOAWAY = 0x7;
    private static final int FLAG_ACK = 0x1;

    private final DataOutputStream out;
    private boolean closed;

    public Http2Writer(OutputStream out) {
        this.out = new DataOutputStream(out);
    }

    public synchronized void i(int payload1, int payload2, boolean ack) throws IOException {
        header(8, TYPE_PING, ack ? FLAG_ACK : 0);
        out.writeInt(payload1);
        out.writeInt(payload2);
        out.flush();
    }

    public synchronized void goAway(z51 errorCode) throws IOException {
        header(8, TYPE_GOAWAY, 0);
        out.writeInt(0);
        out.writeInt(errorCode.httpCode);
        out.flush();
    }

    private void header(int length, int type, int flags) throws IOException {
        if (closed) {
            throw new IOException("closed");
        }
        out.writeByte((length >>> 16) & 0xff);
        out.writeByte((length >>> 8) & 0xff);
        out.writeByte(length & 0xff);
        out.writeByte(type);
        out.writeByte(flags);
        out.writeInt(0);
    }

    @Override
    public synchronized void close() throws IOException {
        closed = true;
        out.close();
    }
}
