/*
 * A scope's job: a real kotlinx supervisor job (a failing child does not cancel the others) that
 * also answers to the copy's names. It is stored in a context under kotlinx's Job key, so
 * coroutines launched there become its children, and it is found under JobKey too; cancelling it
 * (g, cancel, or cancelling its scope) cancels every coroutine launched in the scope.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.InternalForInheritanceCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob

@OptIn(InternalForInheritanceCoroutinesApi::class)
class ScopeJob : JobHandle, Job by SupervisorJob() {
    override fun g(cause: CancellationException?) {
        cancel(cause)
    }

    // The context members answer for this object, not for the job it delegates to, so a context
    // built with it holds this object under both keys.

    @Suppress("UNCHECKED_CAST")
    override fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? =
        if (key === Job || key === JobKey.key) this as E else null

    override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext =
        if (key === Job || key === JobKey.key) EmptyCoroutineContext else this

    override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R =
        operation(initial, this)

    override fun plus(context: CoroutineContext): CoroutineContext = super<Job>.plus(context)
}
