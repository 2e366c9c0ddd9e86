/*
 * Passes every read, skip, position, timeout, source and buffer call through unchanged to the
 * delegate it wraps. It adds no state of its own, so its behavior and its errors are those of the
 * delegate.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class ForwardingSource implements ReadingSupport {
    public final ReadingSupport delegate;

    public ForwardingSource(CoroutineScope scope, ReadingSupport delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object readWith(Continuation continuation) {
        return this.delegate.readWith(continuation);
    }

    @Override
    public final Object readInto(Sink sink, Continuation continuation) {
        return this.delegate.readInto(sink, continuation);
    }

    @Override
    public final void skip(long amount) {
        this.delegate.skip(amount);
    }

    @Override
    public final long position() {
        return this.delegate.position();
    }

    @Override
    public final ReadingSinkRef timeout() {
        return this.delegate.timeout();
    }

    @Override
    public final CloseableResource source() {
        return this.delegate.source();
    }

    @Override
    public final CoroutineContext buffer() {
        return this.delegate.buffer();
    }
}
