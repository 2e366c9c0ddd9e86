/*
 * Terminal operators of the copy's flows in the compiled form that takes the caller's
 * continuation: firstValue collects the flow until its first value and gives it (kotlinx's first,
 * which fails with NoSuchElementException when the flow ends empty).
 */
package unnamed

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

object FlowTerminal {
    fun firstValue(flow: Flow<*>, continuation: kotlin.coroutines.Continuation<Any?>): Any? =
        (suspend { flow.first() }).startCoroutineUninterceptedOrReturn(continuation)
}
