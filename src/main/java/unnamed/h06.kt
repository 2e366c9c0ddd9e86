/*
 * A vectorized animation repeated without end, each run starting over (restart mode, no start
 * offset): at a play time it is where the animation is after the time since its last start. It
 * never ends.
 */
package unnamed

class h06(private val animation: SpecFactory.Vectorized) : SpecFactory.Vectorized {
    private fun inRun(playTimeNanos: Long, initialValue: Vector1D, targetValue: Vector1D, initialVelocity: Vector1D): Long {
        val run = animation.durationNanos(initialValue, targetValue, initialVelocity)
        return if (run <= 0) 0 else playTimeNanos % run
    }

    override fun valueAt(playTimeNanos: Long, initialValue: Vector1D, targetValue: Vector1D, initialVelocity: Vector1D) =
        animation.valueAt(inRun(playTimeNanos, initialValue, targetValue, initialVelocity), initialValue, targetValue, initialVelocity)

    override fun velocityAt(playTimeNanos: Long, initialValue: Vector1D, targetValue: Vector1D, initialVelocity: Vector1D) =
        animation.velocityAt(inRun(playTimeNanos, initialValue, targetValue, initialVelocity), initialValue, targetValue, initialVelocity)

    override fun durationNanos(initialValue: Vector1D, targetValue: Vector1D, initialVelocity: Vector1D) = Long.MAX_VALUE
}
