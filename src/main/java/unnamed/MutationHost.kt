/*
 * What WeatherRequestContinuation's mutation task (its kind 3) runs a mutation through: the host
 * holds the MutatorMutex (d93) the mutations take turns on, the latch the task commits after a
 * mutation that finished and releases on every path, and the flags isMutating (while a mutation
 * runs) and isPending (from the block's start until the task has ended).
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Job
import kotlinx.coroutines.sync.withLock

class MutationHost {
    @JvmField val mutex = d93()
    @JvmField val latch = MutationLatch()
    @JvmField @Volatile var isMutating = false
    @JvmField @Volatile var isPending = false
}

/**
 * Runs block as the mutex's current mutation at priority (compiled form, continuation last): a
 * running mutation of the same or a lower priority is cancelled, one of a higher priority makes
 * this one fail; the block runs once the one before has left its body.
 */
fun d93.mutate(priority: y83, block: suspend () -> Any?, continuation: Continuation<Any?>): Any? = (suspend {
    val mutator = b93(priority, continuation.context[Job]!!)
    a(mutator)
    b.withLock {
        try {
            block()
        } finally {
            a.compareAndSet(mutator, null)
        }
    }
}).startCoroutineUninterceptedOrReturn(continuation)
