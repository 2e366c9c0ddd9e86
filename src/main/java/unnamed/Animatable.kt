/*
 * Drives a frame loop. Each pass awaits a VelocityFrameStep built from this instance, then runs
 * afterFrame, and repeats until the velocity magnitude drops below 0.01. isRunning marks an active
 * run, and the finally block restores frame state even on cancellation.
 */
package unnamed

import kotlin.coroutines.coroutineContext
import kotlin.math.abs

/**
 * Brings a velocity down to zero frame by frame, resetting its frame state when done.
 */
class Animatable(
    spec: SpecFactory,
) {

    val mutatorMutex = spec.create(Converters.floatConverter)
    var isRunning = false
    var velocity: Float = 0f
    var lastFrameTimeNanos: Long = Long.MIN_VALUE

    var velocityVector: Vector1D = zeroVector

    suspend fun animate(
        callback: OpDispatcher,
        afterFrame: StateMachineContinuation,
    ) {
        if (isRunning) {
            Checks.reportError("animateToZero called while previous animation is running")
        }
        // A missing duration scale counts as 1. A scale of 0 stops the loop after one frame.
        val durationScale = (coroutineContext[ContextKeys.durationScale] as DurationScale?)?.scaleFactor() ?: 1f

        isRunning = true
        try {
            while (
                abs(velocity) >= 0.01f
            ) {
                FrameClocks.forContext(coroutineContext).awaitFrame(
                    VelocityFrameStep(this, durationScale, callback))
                afterFrame.run()
                if (durationScale == 0f) break
            }
            // A remainder under the threshold, such as 0.004, gets one SettleFrameStep frame
            // rather than being left nonzero.
            if (abs(velocity) != 0f) {
                FrameClocks.forContext(coroutineContext).awaitFrame(
                    SettleFrameStep(5, this, callback))
                afterFrame.run()
            }
        } finally {
            // Reset so a later animate starts with fresh frame timing and a zero vector.
            lastFrameTimeNanos = Long.MIN_VALUE
            velocityVector = zeroVector
            isRunning = false
        }
    }

    companion object {
        val zeroVector = Vector1D(0f)
    }
}
