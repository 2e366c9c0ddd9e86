/*
 * Numbers the items it processes in order: process(item, handler) takes the next number, hands the
 * item to handler (which may suspend) and gives the item's number once handler is done. The number
 * is kept in process's frame (JrStateContinuation) while handler is suspended.
 */
package unnamed

import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class JrState {
    private val next = AtomicInteger()

    /** process in the compiled form: continuation is the caller's, or the frame resuming after handler. */
    fun process(item: Any?, handler: (suspend (Any?) -> Any?)?, continuation: kotlin.coroutines.Continuation<*>): Any? {
        val frame = if (continuation is JrStateContinuation && continuation.label and Int.MIN_VALUE != 0) {
            continuation.also { it.label -= Int.MIN_VALUE }
        } else {
            JrStateContinuation(this, continuation)
        }
        if (frame.label == 0) {
            frame.savedIndex = next.getAndIncrement()
            frame.label = 1
            val done = handler!!.startCoroutineUninterceptedOrReturn(item, frame)
            if (done === COROUTINE_SUSPENDED) return done
        } else {
            kt6.d(frame.result)
        }
        return frame.savedIndex
    }
}
