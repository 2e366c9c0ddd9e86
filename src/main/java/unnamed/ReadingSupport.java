/*
 * A source of readings that ForwardingSource passes every call on to: readWith and readInto are
 * suspending reads (the second into a sink), skip and position move through and tell the place
 * reached, timeout how long reads may block, source the resource read from and buffer the
 * coroutine context the reads run in.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface ReadingSupport {
    Object readWith(Continuation continuation);

    Object readInto(Sink sink, Continuation continuation);

    void skip(long amount);

    long position();

    ReadingSinkRef timeout();

    CloseableResource source();

    CoroutineContext buffer();
}
