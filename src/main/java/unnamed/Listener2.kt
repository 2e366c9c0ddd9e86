/*
 * An animated Dp value, such as a component's elevation: valueState is where it is now and
 * targetState where it is heading (both observable, so what reads them is redrawn). snapTo jumps
 * to a value; animateTo moves there frame by frame over durationMillis along easing (moveTo takes
 * a plain target and a Callback holding both). A new move
 * or jump cancels the one running.
 */
package unnamed

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.Job

class Listener2(initial: Dp) {
    val valueState = MutableState(initial)
    val targetState = MutableState(initial)
    private var running: Job? = null

    /** Cancels a move another coroutine runs. */
    private suspend fun takeOver() {
        val job = running
        running = null
        if (job != null && job != coroutineContext[Job]) job.cancel()
    }

    suspend fun snapTo(target: Dp) {
        takeOver()
        targetState.value = target
        valueState.value = target
    }

    suspend fun animateTo(target: Dp, durationMillis: Int, easing: (Float) -> Float) {
        takeOver()
        running = coroutineContext[Job]
        targetState.value = target
        val start = (valueState.value as Dp).value
        val clock = FrameClocks.forContext(coroutineContext)
        var startTime = Long.MIN_VALUE
        var fraction = 0f
        while (fraction < 1f) {
            fraction = clock.awaitFrame { frameTime ->
                if (startTime == Long.MIN_VALUE) startTime = frameTime
                val played = if (durationMillis <= 0) 1f else (frameTime - startTime) / (durationMillis * 1_000_000f)
                val f = played.coerceIn(0f, 1f)
                valueState.value = Dp(start + (target.value - start) * easing(f))
                f
            }
        }
    }

    suspend fun moveTo(target: Float, callback: Callback) = animateTo(Dp(target), callback.durationMillis, callback.easing)
}
