/*
 * kotlinx's Flow.count(predicate) in the copy's compiled form: run collects flow and counts the
 * values predicate accepts, the tally kept in its frame (AsyncStateContinuation) across suspensions.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

object AsyncStateRunner {
    /** How many of flow's values predicate accepts; continuation is the caller's, or the frame resuming. */
    @JvmStatic
    fun run(flow: Flow<Any?>?, predicate: (suspend (Any?) -> Boolean)?, continuation: kotlin.coroutines.Continuation<*>): Any? {
        val frame = if (continuation is AsyncStateContinuation && continuation.flags and Int.MIN_VALUE != 0) {
            continuation.also { it.flags -= Int.MIN_VALUE }
        } else {
            AsyncStateContinuation(continuation)
        }
        if (frame.flags == 0) {
            val counter = ExportCounter()
            frame.flow = counter
            frame.flags = 1
            val done = (suspend { flow!!.collect { if (predicate!!(it)) counter.count++ } }).startCoroutineUninterceptedOrReturn(frame)
            if (done === COROUTINE_SUSPENDED) return done
        } else {
            kt6.d(frame.result)
        }
        return frame.flow!!.count
    }
}
