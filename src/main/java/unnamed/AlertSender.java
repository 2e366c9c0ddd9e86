/*
 * A channel written through a byte buffer: writeBuffer is the buffer to put bytes into, and flush
 * hands what was written on to the reader, suspending while the reader can take no more.
 */
package unnamed;

public interface AlertSender {
    SegmentBuffer writeBuffer();

    /** Returns CoroutineSingletons.COROUTINE_SUSPENDED while waiting, else when done. */
    Object flush(BaseContinuation continuation);
}
