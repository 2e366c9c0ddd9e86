/*
 * Writes bytes from a segmented buffer to a socket's output stream and supports flushing and
 * closing that direction. Each blocking stream call sits between timeout.enter() and
 * timeout.exit(), so a deadline that passes during the call becomes a timeout exception. close
 * shares an AtomicInteger held in the connection with other code, so the socket itself is closed
 * only once both state bits are set. Checked exceptions escape through sneakyRethrow without being
 * declared.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.net.Socket;
import java.util.concurrent.atomic.AtomicInteger;

public final class SocketSink implements ByteSink {
    /**
     * primary holds the Socket and secondary holds the AtomicInteger close state.
     */
    public final ModelManager connection;
    public final OutputStream outputStream;
    public final SocketTimeout timeout;

    public SocketSink(ModelManager connection) throws IOException {
        this.connection = connection;
        Socket socket = (Socket) connection.primary;
        OutputStream stream = socket.getOutputStream();
        this.outputStream = stream;
        this.timeout = new SocketTimeout(socket);
    }

    @Override // unnamed.ByteSink
    public final void write(long byteCount, SegmentBuffer source) {
        try {
            // byteCount must lie within source.size; this is checked before any bytes are written.
            BoundsChecks.checkOffsetAndCount(source.size, 0L, byteCount);
            while (byteCount > 0) {
                SocketTimeout timeout = this.timeout;
                // Checked before each segment, so a deadline that has already passed stops the
                // loop before the next write.
                timeout.throwIfReached();
                ByteSegment head = source.head;
                head.getClass();
                // Copies at most the readable bytes of the head segment. For example, with pos 0,
                // limit 100 and byteCount 250, this pass writes 100 bytes and the loop continues
                // with 150.
                int toCopy = (int) Math.min(byteCount, head.limit - head.pos);
                timeout.enter();
                try {
                    try {
                        this.outputStream.write(head.data, head.pos, toCopy);
                    } catch (IOException e) {
                        // exit() returning true means the timeout fired during the write, so the
                        // IOException is wrapped as the cause of a timeout exception.
                        throw timeout.exit() ? timeout.newTimeoutException(e) : e;
                    }
                } catch (Throwable th) {
                    // Ensures exit() also runs when any throwable leaves the write.
                    timeout.exit();
                    throw th;
                }
                // A write that returned normally but finished after the deadline still fails.
                if (timeout.exit()) {
                    throw timeout.newTimeoutException(null);
                }
                // Positions and sizes advance only after a successful write, so a failed write
                // consumes nothing from this segment.
                head.pos += toCopy;
                long written = toCopy;
                byteCount -= written;
                source.size -= written;
                // A fully drained segment is unlinked from the buffer and returned to the pool.
                if (head.pos == head.limit) {
                    source.head = head.unlink();
                    SegmentCache.recycle(head);
                }
            }
        } catch (Throwable th2) {
            // Lets IOException leave a method that does not declare it.
            throw sneakyRethrow(th2);
        }
    }

    @Override // unnamed.ByteSink
    public final IoTimeout timeout() {
        return this.timeout;
    }

    @Override // unnamed.ByteSink
    public final void close() {
        try {
            OutputStream outputStream = this.outputStream;
            ModelManager connection = this.connection;
            SocketTimeout timeout = this.timeout;
            timeout.enter();
            // set when there is nothing left to shut down
            boolean skipped = false;
            try {
                try {
                    AtomicInteger state = (AtomicInteger) connection.secondary;
                    Socket socket = (Socket) connection.primary;
                    state.getClass();
                    while (true) {
                        // Compare-and-set loop that sets bit 1. If bit 1 is already set, next
                        // becomes 0 and nothing more is done; a lost race retries with a fresh
                        // value.
                        int current = state.get();
                        int next;
                        // bit 1 marks the output side as closed
                        if ((current & 1) != 0) {
                            next = 0;
                        } else {
                            next = current | 1;
                            if (!state.compareAndSet(current, next)) {
                                continue;
                            }
                        }
                        if (next == 0) {
                            skipped = true;
                            break;
                        }
                        // Value 3 means the other bit was already set, so the whole socket is
                        // closed here instead of only half of it.
                        if (next == 3) {
                            // both sides are closed now
                            socket.close();
                            break;
                        }
                        // The socket may already be closed or half-closed by other means, and
                        // shutting it down again is avoided.
                        if (socket.isClosed() || socket.isOutputShutdown()) {
                            skipped = true;
                            break;
                        }
                        // Flushed first so buffered bytes leave before the output half is shut
                        // down.
                        outputStream.flush();
                        try {
                            socket.shutdownOutput();
                        } catch (UnsupportedOperationException unused) {
                            outputStream.close();
                        }
                        break;
                    }
                } catch (IOException e) {
                    throw timeout.exit() ? timeout.newTimeoutException(e) : e;
                }
            } catch (Throwable th) {
                timeout.exit();
                throw th;
            }
            // Skipped paths only balance enter() with exit(). They never report a timeout.
            if (skipped) {
                timeout.exit();
                return;
            }
            if (timeout.exit()) {
                throw timeout.newTimeoutException(null);
            }
        } catch (Throwable th) {
            throw sneakyRethrow(th);
        }
    }

    @Override // unnamed.ByteSink
    public final void flush() {
        try {
            SocketTimeout timeout = this.timeout;
            timeout.enter();
            try {
                try {
                    this.outputStream.flush();
                } catch (IOException e) {
                    throw timeout.exit() ? timeout.newTimeoutException(e) : e;
                }
            } catch (Throwable th) {
                timeout.exit();
                throw th;
            }
            if (timeout.exit()) {
                throw timeout.newTimeoutException(null);
            }
        } catch (Throwable th) {
            throw sneakyRethrow(th);
        }
    }

    @Override
    public final String toString() {
        return "sink(" + ((Socket) this.connection.primary) + ")";
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
        // T is inferred as an unchecked type at call sites, so any throwable is rethrown. The
        // method never returns normally.
        throw (T) thrown;
    }
}
