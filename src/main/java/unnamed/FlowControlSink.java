/*
 * Buffers outgoing bytes for a PipeStream and writes them through the stream's writer in chunks
 * limited by the stream's size/maxSize window. write appends to a local buffer and drains it while
 * 16384 or more bytes are held; emitBuffered waits on the stream's monitor until the window has
 * room, reserves bytes under the lock, then writes outside it. close and flush send the remainder,
 * with close marking the last chunk as finished and waking waiters.
 */
package unnamed;

import java.io.InterruptedIOException;

public final class FlowControlSink implements ByteSink {
    public boolean closed;
    public final PipeStream stream;
    public final boolean finished;
    public final SegmentBuffer sendBuffer;

    public FlowControlSink(PipeStream pipeStream, boolean finished) {
        this.stream = pipeStream;
        this.finished = finished;
        this.sendBuffer = new SegmentBuffer();
    }

    @Override
    public final void write(long byteCount, SegmentBuffer source) {
        SegmentBuffer buffer = this.sendBuffer;
        buffer.write(byteCount, source);
        // Draining continues while 16384 or more bytes remain; each emitBuffered sends as much as
        // the window allows, which may be the whole buffer, and a smaller remainder waits for
        // flush or close.
        while (buffer.size >= 16384L) {
            emitBuffered(false);
        }
    }

    @Override
    public final IoTimeout timeout() {
        return this.stream.timeout;
    }

    public final void emitBuffered(boolean outFinished) {
        try {
            PipeStream pipeStream = this.stream;
            long min;
            boolean finishing;
            synchronized (pipeStream) {
                pipeStream.timeout.enter();
                try {
                    // Wait for room in the peer's flow-control window unless the stream is done or failed.
                    while (pipeStream.size >= pipeStream.maxSize && !this.finished && !this.closed && pipeStream.pendingError() == null) {
                        try {
                            pipeStream.wait();
                        } catch (InterruptedException e) {
                            Thread.currentThread().interrupt();
                            throw new InterruptedIOException();
                        }
                    }
                } finally {
                    pipeStream.timeout.hasDeadline();
                }
                pipeStream.checkWritable();
                // The chunk is the smaller of the free window and the buffered size, and it is
                // added to pipeStream.size while the lock is held so concurrent emitters cannot
                // claim the same space; e.g. maxSize 65535, size 60000 and 10000 buffered gives
                // 5535.
                min = Math.min(pipeStream.maxSize - pipeStream.size, this.sendBuffer.size);
                pipeStream.size += min;
                // Only the chunk that empties the buffer carries the finish flag, so a close
                // needing several chunks marks just the last one.
                finishing = outFinished && min == this.sendBuffer.size;
            }
            this.stream.timeout.enter();
            try {
                PipeStream pipeStream2 = this.stream;
                // The data write happens after the monitor is released, so the stream lock is not
                // held during the write.
                pipeStream2.writer.writeData(pipeStream2.id, finishing, this.sendBuffer, min);
            } finally {
                this.stream.timeout.hasDeadline();
            }
        } catch (Throwable th) {
            // Checked exceptions such as InterruptedIOException are rethrown unchanged through
            // sneakyThrow.
            throw sneakyThrow(th);
        }
    }

    @Override
    public final void close() {
        PipeStream pipeStream = this.stream;
        boolean noError;
        synchronized (pipeStream) {
            // A repeated close returns at once without writing anything.
            if (this.closed) {
                return;
            }
            noError = pipeStream.pendingError() == null;
        }
        PipeStream pipeStream2 = this.stream;
        // Unless the stream's output is already finished, buffered bytes go out with the finish
        // flag, or, with an empty buffer and no pending error, an empty write carrying the finish
        // flag is sent.
        if (!pipeStream2.outputState.finished) {
            if (this.sendBuffer.size > 0) {
                while (this.sendBuffer.size > 0) {
                    emitBuffered(true);
                }
            } else if (noError) {
                pipeStream2.writer.writeData(pipeStream2.id, true, null, 0L);
            }
        }
        PipeStream pipeStream3 = this.stream;
        synchronized (pipeStream3) {
            // closed is set under the stream lock, and notifyAll wakes emitters blocked in the
            // window wait, whose loop exits once closed is true.
            this.closed = true;
            pipeStream3.notifyAll();
        }
        this.stream.writer.flush();
        this.stream.checkClosed();
    }

    @Override
    public final void flush() {
        PipeStream pipeStream = this.stream;
        synchronized (pipeStream) {
            // checkWritable runs under the lock before draining, and each chunk is flushed to the
            // writer right after it is emitted.
            pipeStream.checkWritable();
        }
        while (this.sendBuffer.size > 0) {
            emitBuffered(false);
            this.stream.writer.flush();
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
