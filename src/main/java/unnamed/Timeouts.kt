/*
 * Time limits on suspending blocks, in the compiled form that takes the caller's continuation:
 * j runs the block within the given milliseconds and gives its value, or null when the time runs
 * out first (kotlinx withTimeoutOrNull). ro6 is the same helper under the copy's other name.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withTimeoutOrNull

object Timeouts {
    fun j(timeMillis: Long, block: suspend CoroutineScope.() -> Any?, continuation: Continuation<Any?>): Any? {
        val call: suspend () -> Any? = { withTimeoutOrNull(timeMillis, block) }
        return call.startCoroutineUninterceptedOrReturn(continuation)
    }
}

typealias ro6 = Timeouts
