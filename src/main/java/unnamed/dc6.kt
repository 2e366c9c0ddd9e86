/*
 * Flow helpers of the copy: d gives the flow without values equal to the one before them
 * (kotlinx's distinctUntilChanged). a collects a flow into a collector with the caller's
 * continuation (COROUTINE_SUSPENDED while the collecting waits).
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged

object dc6 {
    fun d(flow: Flow<Any?>): Flow<Any?> = flow.distinctUntilChanged()
}

fun Flow<Any?>.a(collector: FlowCollector<Any?>, continuation: Continuation<Any?>): Any? {
    val collect: suspend () -> Unit = { collect(collector) }
    return collect.startCoroutineUninterceptedOrReturn(continuation)
}
