/*
 * Runs the handling of each tag one at a time: handle(tag, callback) waits until no other handling
 * of tag runs, then gives callback's answer for tag. Each handling holds its tag's lock under a
 * Holder of its own (the lock's owner). In the compiled form handle's frame
 * (OwnerSuspendContinuation) keeps the tag, the callback and the holder while it waits.
 */
package unnamed

import kotlinx.coroutines.sync.Mutex
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class OwnerHandler {
    private val locks = ConcurrentHashMap<String, Mutex>()

    /** handle in the compiled form: continuation is the caller's, or the frame resuming with the lock held. */
    fun handle(tag: String?, callback: Callback2?, continuation: kotlin.coroutines.Continuation<*>): Any? {
        val frame = if (continuation is OwnerSuspendContinuation && continuation.labelBits and Int.MIN_VALUE != 0) {
            continuation.also { it.labelBits -= Int.MIN_VALUE }
        } else {
            OwnerSuspendContinuation(this, continuation)
        }
        if (frame.labelBits == 0) {
            frame.tag = tag
            frame.callback = callback
            frame.holder = Holder(tag)
            frame.labelBits = 1
            val lock = locks.computeIfAbsent(tag!!) { Mutex() }
            val holder = frame.holder
            val locked = (suspend { lock.lock(holder) }).startCoroutineUninterceptedOrReturn(frame)
            if (locked === COROUTINE_SUSPENDED) return locked
        } else {
            kt6.d(frame.result)
        }
        val lock = locks.getValue(frame.tag)
        try {
            return frame.callback.invoke(frame.tag)
        } finally {
            lock.unlock(frame.holder)
        }
    }
}
