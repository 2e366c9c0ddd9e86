/*
 * Adapts a socket's input stream to ByteSource by reading into the tail segment of a
 * SegmentBuffer. Every blocking call sits between deadline.enter and deadline.exit, so an expired
 * deadline becomes a timeout exception. close shares an atomic state with the other side of the
 * same handle, and the socket is closed only after both sides are done. Checked exceptions are
 * rethrown unchecked through sneakyThrow.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.net.Socket;
import java.util.concurrent.atomic.AtomicInteger;

public final class SocketSource implements ByteSource {

    public final ModelManager socketHandle;
    public final SocketTimeout timeout;
    public final InputStream inputStream;

    @Override
    public final void close() {
        try {
            ModelManager handle = this.socketHandle;
            SocketTimeout deadline = this.timeout;
            deadline.enter();
            alreadyClosed: {
                nothingToShutDown: {
                    try {
                        try {
                            AtomicInteger state = (AtomicInteger) handle.secondary;
                            Socket socket = (Socket) handle.primary;
                            // Bit 2 marks the source side closed; once both sides are (3) the socket itself is closed.
                            while (true) {
                                int current = state.get();
                                int next;
                                // If the source bit is already set, next becomes 0 and the loop
                                // leaves through alreadyClosed, which only exits the deadline.
                                if ((current & 2) != 0) {
                                    next = 0;
                                } else {
                                    next = current | 2;
                                    // A lost compareAndSet means another thread changed the state,
                                    // so the loop rereads it and retries.
                                    if (!state.compareAndSet(current, next)) {
                                        continue;
                                    }
                                }
                                if (next != 0) {
                                    if (next != 3) {
                                        // With only the source side closed, input is shut down so
                                        // the socket stays open for the other side; if
                                        // shutdownInput is unsupported, the stream is closed
                                        // instead.
                                        if (!socket.isClosed() && !socket.isInputShutdown()) {
                                            try {
                                                socket.shutdownInput();
                                                break;
                                            } catch (UnsupportedOperationException e) {
                                                inputStream.close();
                                                break;
                                            }
                                        }
                                        // When the socket is already closed or its input already
                                        // shut down, nothing is done apart from exiting the
                                        // deadline.
                                        break nothingToShutDown;
                                    }
                                    // State 3 means both sides have finished, so the socket itself
                                    // is closed.
                                    socket.close();
                                    break;
                                }
                                break alreadyClosed;
                            }
                        } catch (IOException e) {
                            // An IOException thrown after the deadline fired is reported as a
                            // timeout, with the original as its cause.
                            throw deadline.exit() ? deadline.newTimeoutException(e) : e;
                        }
                    } catch (Throwable e) {
                        deadline.exit();
                        throw e;
                    }
                    // Even when closing succeeded, a deadline that fired during the call is still
                    // reported as a timeout.
                    if (deadline.exit()) {
                        throw deadline.newTimeoutException(null);
                    }
                    return;
                }
                deadline.exit();
                return;
            }
            deadline.exit();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final IoTimeout timeout() {
        return this.timeout;
    }

    @Override
    public final String toString() {
        return "source(" + (Socket) this.socketHandle.primary + ")";
    }

    @Override
    public final long read(long byteCount, SegmentBuffer sink) {
        try {
            SocketTimeout deadline = this.timeout;
            // A deadline that has already passed fails before any buffer is touched.
            deadline.throwIfReached();
            ByteSegment tail = sink.writableSegment(1);
            // The read fills at most the rest of the tail segment; a tail at limit 3000 allows
            // 5192 bytes.
            long min = Math.min(8192L, 8192 - tail.limit);
            int read;
            try {
                int toRead = (int) min;
                deadline.enter();
                try {
                    try {
                        read = inputStream.read(tail.data, tail.limit, toRead);
                    } catch (IOException e) {
                        throw deadline.exit() ? deadline.newTimeoutException(e) : e;
                    }
                } catch (Throwable e) {
                    deadline.exit();
                    throw e;
                }
                if (deadline.exit()) {
                    throw deadline.newTimeoutException(null);
                }
            } catch (AssertionError e) {
                // AssertionErrors that SocketAssertions recognises as socket failures are rethrown
                // as IOException; other AssertionErrors pass through unchanged.
                if (SocketAssertions.isSocketFailure(e)) {
                    throw new IOException(e);
                }
                throw e;
            }
            if (read == -1) {
                // At end of stream, an empty tail segment is unlinked and recycled so the buffer
                // holds no empty segment.
                if (tail.pos == tail.limit) {
                    sink.head = tail.unlink();
                    SegmentCache.recycle(tail);
                }
                return -1L;
            }
            // Both the segment limit and the sink's total size grow by the number of bytes read.
            tail.limit += read;
            long size = sink.size;
            long count = read;
            sink.size = size + count;
            return count;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public SocketSource(ModelManager socketHandle) throws IOException {
        this.socketHandle = socketHandle;
        Socket socket = (Socket) socketHandle.primary;
        // The stream is obtained once here and used for every read and by close.
        this.inputStream = socket.getInputStream();
        this.timeout = new SocketTimeout(socket);
    }

    /**
     * The unchecked cast lets a checked exception escape without a throws clause; the return type
     * lets callers write throw sneakyThrow(e).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
