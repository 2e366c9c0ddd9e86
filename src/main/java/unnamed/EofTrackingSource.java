package unnamed;

/**
 * A source that records end of input. The first read that returns -1 sets eof and reports
 * ReadState.EOF through closeWith.
 */
public final class EofTrackingSource extends ForwardingSourceBase {
    public boolean eof;

    @Override
    public final void close() {
        if (this.closed) {
            return;
        }
        // The CLOSED state is reported only when end of input was never reached, so closeWith runs
        // once per source. The closed flag makes a second close do nothing.
        if (!eof) {
            this.closeWith(CloseState.CLOSED);
        }
        this.closed = true;
    }

    @Override
    public final long read(long byteCount, Buffer sink) {
        if (this.closed) {
            ThrowHelper.throwIllegalState("closed");
            return 0L;
        }
        if (this.eof) {
            return -1L;
        }
        // Every read asks the parent for the requested byteCount.
        long count = super.read(byteCount, sink);
        if (count == -1L) {
            this.eof = true;
            this.closeWith(ReadState.EOF);
            return -1L;
        } else {
            return count;
        }
    }

    public EofTrackingSource(CloseState closeSource, SourceDelegate delegate) {
        super(closeSource, delegate);
    }
}
