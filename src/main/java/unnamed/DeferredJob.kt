/*
 * A d72 over kotlinx's CompletableDeferred: completing it (n0) wakes whatever awaits it, and
 * cancelling it (g) cancels the waiters.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.InternalForInheritanceCoroutinesApi

@OptIn(InternalForInheritanceCoroutinesApi::class)
class DeferredJob(private val deferred: CompletableDeferred<Any?> = CompletableDeferred()) :
    d72, CompletableDeferred<Any?> by deferred {
    override fun n0(value: Any?): Boolean = deferred.complete(value)

    override fun g(cause: CancellationException?) {
        deferred.cancel(cause)
    }
}
