/*
 * The last frame of an Animatable's run to zero: the value left (under the threshold) is handed to
 * onDelta and the value set to 0. kind is the lambda kind number the copy gives it.
 */
package unnamed

class SettleFrameStep(
    @JvmField val kind: Int,
    private val state: Animatable,
    private val onDelta: OpDispatcher,
) : (Long) -> Unit {
    override fun invoke(frameTimeNanos: Long) {
        val delta = state.velocity
        state.velocity = 0f
        onDelta.invoke(delta)
    }
}
