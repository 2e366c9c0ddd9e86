/*
 * A response body source over a connection's input (OkHttp's Http1ExchangeCodec.AbstractSource):
 * read takes up to byteCount bytes from the delegate's stream into the sink (-1 at the stream's
 * end); a failed read tells the exchange the body was cut short and rethrows. closeWith tells the
 * exchange how the body ended; closed is set by the subclass's close.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;

public abstract class ForwardingSourceBase implements Closeable {
    public final CloseState exchange;
    public final SourceDelegate delegate;
    public boolean closed;

    public ForwardingSourceBase(CloseState exchange, SourceDelegate delegate) {
        this.exchange = exchange;
        this.delegate = delegate;
    }

    public long read(long byteCount, Buffer sink) {
        byte[] chunk = new byte[(int) Math.min(byteCount, 8192L)];
        int count;
        try {
            count = delegate.input.read(chunk);
        } catch (IOException e) {
            closeWith(CloseState.CLOSED);
            throw sneakyThrow(e);
        }
        if (count == -1) {
            return -1L;
        }
        sink.write(chunk, 0, count);
        return count;
    }

    public final void closeWith(ReadState how) {
        exchange.bodyEnded(how);
    }

    @Override
    public abstract void close();

    // Rethrows the read's IOException unchanged, as the Kotlin original does, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
