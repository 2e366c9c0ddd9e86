/*
 * Flow collection of the copy: l collects flow into collector with the caller's continuation,
 * returning COROUTINE_SUSPENDED while it waits for values (a shared flow's collection never ends).
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

object xj4 {
    fun l(flow: Flow<Any?>, collector: FlowCollector<Any?>, continuation: Continuation<Any?>): Any? {
        val collect: suspend () -> Unit = { flow.collect(collector) }
        return collect.startCoroutineUninterceptedOrReturn(continuation)
    }
}
