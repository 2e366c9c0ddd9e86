/*
 * One frame of an Animatable's run to zero: moves its value along its spec from where it is toward
 * 0 by the time since the last frame (divided by durationScale; a scale of 0 jumps to the end),
 * keeps the spec's velocity, and hands the change of value to onDelta.
 */
package unnamed

class VelocityFrameStep(
    private val state: Animatable,
    private val durationScale: Float,
    private val onDelta: OpDispatcher,
) : (Long) -> Unit {
    override fun invoke(frameTimeNanos: Long) {
        if (state.lastFrameTimeNanos == Long.MIN_VALUE) {
            state.lastFrameTimeNanos = frameTimeNanos
        }
        val current = Vector1D(state.velocity)
        val playTime = if (durationScale == 0f) {
            state.mutatorMutex.durationNanos(current, Animatable.zeroVector, state.velocityVector)
        } else {
            Math.round((frameTimeNanos - state.lastFrameTimeNanos) / durationScale.toDouble())
        }
        val newValue = state.mutatorMutex.valueAt(playTime, current, Animatable.zeroVector, state.velocityVector).value
        state.velocityVector = state.mutatorMutex.velocityAt(playTime, current, Animatable.zeroVector, state.velocityVector)
        state.lastFrameTimeNanos = frameTimeNanos
        val delta = state.velocity - newValue
        state.velocity = newValue
        onDelta.invoke(delta)
    }
}
