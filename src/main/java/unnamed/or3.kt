/*
 * The copy's deferred value: a real kotlinx Deferred whose a waits for the value for the given
 * continuation, returning COROUTINE_SUSPENDED while it waits.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Deferred

interface or3 : Deferred<Any?> {
    fun a(continuation: Continuation<Any?>): Any? {
        val wait: suspend () -> Any? = { await() }
        return wait.startCoroutineUninterceptedOrReturn(continuation)
    }
}
