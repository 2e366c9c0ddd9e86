/*
 * Writes HTTP/2 frames onto a connection's output (OkHttp's Http2Writer): i a PING (two payload
 * words, ack set when it answers the peer's ping), goAway a GOAWAY with an error code, data a DATA
 * frame of a stream (END_STREAM set on its last one), rstStream an RST_STREAM, close ends the
 * output. Each frame is its 9-byte header (length, type, flags, stream) and its payload; control
 * frames are flushed at once, data when flush is called; writes are serialized on the writer.
 */
package unnamed;

import java.io.Closeable;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class Http2Writer implements Closeable {
    private static final int TYPE_DATA = 0x0;
    private static final int TYPE_RST_STREAM = 0x3;
    private static final int TYPE_PING = 0x6;
    private static final int TYPE_GOAWAY = 0x7;
    private static final int FLAG_ACK = 0x1;
    private static final int FLAG_END_STREAM = 0x1;

    private final DataOutputStream out;
    private boolean closed;

    public Http2Writer(OutputStream out) {
        this.out = new DataOutputStream(out);
    }

    public synchronized void i(int payload1, int payload2, boolean ack) throws IOException {
        header(8, TYPE_PING, ack ? FLAG_ACK : 0, 0);
        out.writeInt(payload1);
        out.writeInt(payload2);
        out.flush();
    }

    public synchronized void goAway(ErrorCode errorCode) throws IOException {
        header(8, TYPE_GOAWAY, 0, 0);
        out.writeInt(0);
        out.writeInt(errorCode.httpCode);
        out.flush();
    }

    /** One DATA frame of byteCount bytes taken from source (none when source is null). */
    public synchronized void data(boolean outFinished, int streamId, SegmentBuffer source, int byteCount) throws IOException {
        header(byteCount, TYPE_DATA, outFinished ? FLAG_END_STREAM : 0, streamId);
        if (byteCount > 0) {
            out.write(source.readByteArray(byteCount));
        }
    }

    public synchronized void rstStream(int streamId, ErrorCode errorCode) throws IOException {
        header(4, TYPE_RST_STREAM, 0, streamId);
        out.writeInt(errorCode.httpCode);
        out.flush();
    }

    public synchronized void flush() throws IOException {
        if (closed) {
            throw new IOException("closed");
        }
        out.flush();
    }

    private void header(int length, int type, int flags, int streamId) throws IOException {
        if (closed) {
            throw new IOException("closed");
        }
        out.writeByte((length >>> 16) & 0xff);
        out.writeByte((length >>> 8) & 0xff);
        out.writeByte(length & 0xff);
        out.writeByte(type);
        out.writeByte(flags);
        out.writeInt(streamId & 0x7fffffff);
    }

    @Override
    public synchronized void close() throws IOException {
        closed = true;
        out.close();
    }
}
