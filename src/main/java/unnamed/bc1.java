/*
 * How a float animates from an initial value to a target, given an initial velocity (a spring is
 * one: SpringFloatAnimationSpec): b is the value and c the velocity after a play time in
 * nanoseconds, d the whole duration in nanoseconds and e the velocity at the end.
 */
package unnamed;

public interface bc1 {
    float b(long playTimeNanos, float initialValue, float targetValue, float initialVelocity);

    float c(long playTimeNanos, float initialValue, float targetValue, float initialVelocity);

    long d(float initialValue, float targetValue, float initialVelocity);

    float e(float initialValue, float targetValue, float initialVelocity);
}
