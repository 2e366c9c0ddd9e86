/*
 * A float that animates: value is the state readers see. A runs an animation (an mi) in scope,
 * moving value in a straight line from where it is to the animation's target, one step per
 * 16 ms frame, and resumes the caller's continuation when value reaches the target (or with the
 * cancellation when a newer animation replaced it); it always
 * returns COROUTINE_SUSPENDED.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class u14(initial: Float) {
    @JvmField
    val value = MutableState(initial)
    private var running: Job? = null

    fun A(scope: gj0, animation: mi, continuation: Continuation<Any?>): Any? {
        running?.cancel()
        running = scope.launch {
            val start = value.value as Float
            val frames = maxOf(1L, animation.durationMillis / FRAME_MILLIS)
            for (frame in 1..frames) {
                delay(FRAME_MILLIS)
                value.value = start + (animation.target - start) * frame / frames
            }
        }.also { job ->
            // A cancelled animation (a new one started) ends the caller with the cancellation.
            job.invokeOnCompletion { cause ->
                continuation.resumeWith(if (cause == null) Result.success(Unit) else Result.failure(cause))
            }
        }
        return COROUTINE_SUSPENDED
    }

    private companion object {
        const val FRAME_MILLIS = 16L
    }
}
