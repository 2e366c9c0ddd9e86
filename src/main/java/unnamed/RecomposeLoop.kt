/*
 * A recomposer run by a coroutine (SignalCoroutineBody kind 13 claims it for a runner job): under
 * stateLock it keeps why it closed, its LoopState, the runner, and whether applied state changes
 * wait to be recomposed. A snapshot apply (onApplied) marks work and wakes the runner waiting in
 * awaitWork; deriveWork works out the state and hands back the waiting runner to resume.
 * running is the set of loops running now (each by its info).
 */
package unnamed

import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.suspendCancellableCoroutine

class RecomposeLoop(private val compositions: List<ComposedTree>) {
    @JvmField val stateLock = Any()
    @JvmField var closeCause: Throwable? = null
    @JvmField val state = MutableStateFlow(LoopState.Inactive)
    @JvmField var runnerJob: Job? = null

    /** This loop as the running set names it. */
    @JvmField val info: Any = this

    private var pendingWork = false
    private var waiter: CancellableContinuation<Unit>? = null

    /** The compositions this loop recomposes (call under stateLock). */
    fun knownCompositions(): List<ComposedTree> = ArrayList(compositions)

    /** Under stateLock: the state from what is pending and who runs; the runner to wake, if it waits for work that is there. */
    fun deriveWork(): CancellableContinuation<Unit>? {
        val newState = when {
            closeCause != null -> LoopState.ShutDown
            runnerJob == null -> if (pendingWork) LoopState.InactivePendingWork else LoopState.Inactive
            pendingWork -> LoopState.PendingWork
            else -> LoopState.Idle
        }
        state.value = newState
        return if (newState == LoopState.PendingWork) waiter.also { waiter = null } else null
    }

    /** States changed in an applied snapshot: there is work, and a waiting runner wakes. */
    fun onApplied(changed: Set<Any>) {
        if (changed.isEmpty()) return
        synchronized(stateLock) {
            pendingWork = true
            deriveWork()
        }?.resume(Unit)
    }

    /** Waits until applied changes are to be recomposed, then takes them. */
    suspend fun awaitWork() {
        suspendCancellableCoroutine { continuation ->
            val ready = synchronized(stateLock) {
                if (!pendingWork) waiter = continuation
                pendingWork
            }
            if (ready) continuation.resume(Unit)
        }
        synchronized(stateLock) {
            pendingWork = false
            deriveWork()
        }
    }

    companion object {
        @JvmField val running = MutableStateFlow(LinkedSet(EndMarker, EndMarker, emptyMap()))
    }
}
