/*
 * A duration-based animation spec: the value goes from its initial value to the target in a
 * straight line over a.l milliseconds (its config), at a steady speed, and then stays there.
 */
package unnamed

class ve2(@JvmField val a: Config) : SpecFactory {
    class Config(@JvmField var l: Int)

    override fun create(converter: Converters.TwoWay<Float>): SpecFactory.Vectorized = object : SpecFactory.Vectorized {
        private val duration = a.l * 1_000_000L

        private fun fraction(playTimeNanos: Long): Float =
            if (duration <= 0) 1f else playTimeNanos.coerceIn(0L, duration).toFloat() / duration

        override fun valueAt(playTimeNanos: Long, initialValue: Vector1D, targetValue: Vector1D, initialVelocity: Vector1D) =
            Vector1D(initialValue.value + (targetValue.value - initialValue.value) * fraction(playTimeNanos))

        override fun velocityAt(playTimeNanos: Long, initialValue: Vector1D, targetValue: Vector1D, initialVelocity: Vector1D) =
            Vector1D(if (playTimeNanos in 0 until duration) (targetValue.value - initialValue.value) * 1e9f / duration else 0f)

        override fun durationNanos(initialValue: Vector1D, targetValue: Vector1D, initialVelocity: Vector1D) = duration
    }
}
