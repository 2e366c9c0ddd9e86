/*
 * A signal raised once: kotlinx's CompletableDeferred<Unit>, awaited in the copy's calling form.
 * await runs with the caller's continuation and returns COROUTINE_SUSPENDED until complete is
 * called (the continuation is then resumed), or Unit at once when it already was.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CompletableDeferred

class CompletableSignal {
    private val deferred = CompletableDeferred<Unit>()

    fun await(continuation: Continuation<Any?>): Any? =
        suspend { deferred.await() }.startCoroutineUninterceptedOrReturn(continuation)

    fun complete() {
        deferred.complete(Unit)
    }
}
