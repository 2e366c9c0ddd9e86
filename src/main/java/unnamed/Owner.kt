/*
 * Emits a list's values to a flow collector in order, as a flow built from a list does:
 * invoke(collector, items) emits each item and returns when the last is taken. In the compiled form
 * its frame (OwnerContinuation) keeps the collector, the list, the index and the count.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class Owner {
    /** invoke in the compiled form: continuation is the caller's, or the frame resuming after one emit. */
    fun invoke(collector: FlowCollector<Any?>?, items: List<Any?>?, continuation: kotlin.coroutines.Continuation<*>): Any? {
        val frame = if (continuation is OwnerContinuation && continuation.flags and Int.MIN_VALUE != 0) {
            continuation.also { it.flags -= Int.MIN_VALUE }
        } else {
            OwnerContinuation(this, continuation)
        }
        if (frame.flags == 0) {
            frame.collector = collector
            frame.state = items
            frame.labelIndex = 0
            frame.labelCount = items!!.size
            frame.flags = 1
        } else {
            kt6.d(frame.result)
            frame.labelIndex++
        }
        @Suppress("UNCHECKED_CAST")
        val sink = frame.collector as FlowCollector<Any?>
        while (frame.labelIndex < frame.labelCount) {
            val item = (frame.state as List<*>)[frame.labelIndex]
            val emitted = (suspend { sink.emit(item) }).startCoroutineUninterceptedOrReturn(frame)
            if (emitted === COROUTINE_SUSPENDED) return emitted
            frame.labelIndex++
        }
        return Unit
    }
}
