/*
 * An animation spec: create makes its vectorized form for a type, given the type's converter. The
 * vectorized form gives a value's position and velocity after a play time (in nanoseconds) on its
 * way from an initial value and velocity to a target, and how long that takes.
 */
package unnamed

interface SpecFactory {
    fun create(converter: Converters.TwoWay<Float>): Vectorized

    interface Vectorized {
        fun valueAt(playTimeNanos: Long, initialValue: Vector1D, targetValue: Vector1D, initialVelocity: Vector1D): Vector1D

        fun velocityAt(playTimeNanos: Long, initialValue: Vector1D, targetValue: Vector1D, initialVelocity: Vector1D): Vector1D

        fun durationNanos(initialValue: Vector1D, targetValue: Vector1D, initialVelocity: Vector1D): Long
    }
}
