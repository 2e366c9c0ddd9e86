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

    /**
     * j for a block in the copy's compiled form (a suspend lambda of the scope, as a Function2), as
     * TaskSuspendLambda hands it.
     */
    @Suppress("UNCHECKED_CAST")
    fun runWithin(timeMillis: Long, block: Function2<*, *, *>, continuation: Continuation<Any?>): Any? =
        j(timeMillis, block as suspend CoroutineScope.() -> Any?, continuation)

    /** A time budget as AssistantWorker takes it: null (none given) stays null, a negative one is 0. */
    fun sanitize(timeMillis: Long?): Long? = timeMillis?.coerceAtLeast(0L)
}

typealias ro6 = Timeouts
