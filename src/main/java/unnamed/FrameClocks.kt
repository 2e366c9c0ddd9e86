/*
 * Frame clocks: forContext gives the clock a coroutine context carries, or else the main thread's
 * Choreographer. awaitFrame suspends until the next frame and runs onFrame with its time in
 * nanoseconds, giving back its result.
 */
package unnamed

import android.view.Choreographer
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

object FrameClocks {
    interface Clock : CoroutineContext.Element {
        suspend fun <R> awaitFrame(onFrame: (Long) -> R): R

        override val key: CoroutineContext.Key<*> get() = Key

        companion object Key : CoroutineContext.Key<Clock>
    }

    fun forContext(context: CoroutineContext): Clock = context[Clock] ?: Choreographed

    private object Choreographed : Clock {
        override suspend fun <R> awaitFrame(onFrame: (Long) -> R): R = withContext(Dispatchers.Main) {
            suspendCancellableCoroutine { continuation ->
                val callback = Choreographer.FrameCallback { frameTimeNanos ->
                    continuation.resumeWith(runCatching { onFrame(frameTimeNanos) })
                }
                Choreographer.getInstance().postFrameCallback(callback)
                continuation.invokeOnCancellation { Choreographer.getInstance().removeFrameCallback(callback) }
            }
        }
    }
}
