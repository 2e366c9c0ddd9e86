/*
 * The copy's completable deferred: a real kotlinx CompletableDeferred that also answers to the
 * copy's names, n0 completing it with a value and B0 failing it. sa0.of() makes one over kotlinx's own.
 */
package unnamed

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.InternalForInheritanceCoroutinesApi

@OptIn(ExperimentalForInheritanceCoroutinesApi::class, InternalForInheritanceCoroutinesApi::class)
interface sa0 : CompletableDeferred<Any?> {
    fun n0(value: Any?): Boolean = complete(value)

    fun B0(cause: Throwable): Boolean = completeExceptionally(cause)

    companion object {
        @JvmStatic
        fun of(): sa0 = Cell(CompletableDeferred())
    }

    @OptIn(ExperimentalForInheritanceCoroutinesApi::class, InternalForInheritanceCoroutinesApi::class)
    class Cell(deferred: CompletableDeferred<Any?>) : sa0, CompletableDeferred<Any?> by deferred
}
