/*
 * What WeatherRequestContinuation's mutation task (its kind 3) runs a mutation through: the host
 * holds the MutatorMutex (MutatorMutex) the mutations take turns on, the latch the task commits after a
 * mutation that finished and releases on every path, and the flags isMutating (while a mutation
 * runs) and isPending (from the block's start until the task has ended).
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.coroutineScope

class MutationHost {
    @JvmField val mutex = MutatorMutex()
    @JvmField val latch = MutationLatch()
    @JvmField @Volatile var isMutating = false
    @JvmField @Volatile var isPending = false
}

/**
 * Runs block as the mutex's current mutation (compiled form, continuation last) in a scope of its
 * own, through MultiStepContinuation kind 9: a running mutation is cancelled, and the block runs
 * once the one before has left its body. Kind 9 installs its mutation at the default priority, the
 * one callers pass.
 */
@Suppress("UNUSED_PARAMETER")
fun MutatorMutex.mutate(priority: y83, block: suspend () -> Any?, continuation: Continuation<Any?>): Any? =
    (suspend { coroutineScope { MultiStepContinuation(this@mutate, block, 9).invoke(this) } }).startCoroutineUninterceptedOrReturn(continuation)
