/*
 * The copy's coroutine helpers under their short names: f93 a kotlinx Mutex (c locks it for the
 * caller's continuation, b unlocks it), lr0 a kotlinx Deferred, l32.a awaits a list of them in
 * order, hj0.COROUTINE_SUSPENDED the marker a suspending call returns.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.sync.Mutex

class f93(private val mutex: Mutex = Mutex()) : Mutex by mutex {
    fun c(continuation: Continuation<Any?>): Any? = (suspend { mutex.lock(null) }).startCoroutineUninterceptedOrReturn(continuation)

    fun b(owner: Any?) = mutex.unlock(owner)
}

typealias lr0 = Deferred<Any?>

object l32 {
    fun a(deferreds: List<lr0>, continuation: Continuation<Any?>): Any? =
        (suspend { deferreds.awaitAll() }).startCoroutineUninterceptedOrReturn(continuation)
}

object hj0 {
    @JvmField val COROUTINE_SUSPENDED: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}
