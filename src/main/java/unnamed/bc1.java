/*
 * How a float animates from an initial value to a target, given an initial velocity (a spring is
 * one: SpringFloatAnimationSpec): b is the value and c the velocity after a play time in
 * nanoseconds, d the whole duration in nanoseconds and e the velocity at the end. It is a
 * SpecFactory: create gives its vectorized form.
 */
package unnamed;

public interface bc1 extends SpecFactory {
    float b(long playTimeNanos, float initialValue, float targetValue, float initialVelocity);

    float c(long playTimeNanos, float initialValue, float targetValue, float initialVelocity);

    long d(float initialValue, float targetValue, float initialVelocity);

    float e(float initialValue, float targetValue, float initialVelocity);

    /** The vectorized form works on the Float inside each Vector1D; a Float needs no conversion. */
    @Override
    default SpecFactory.Vectorized create(Converters.TwoWay<Float> converter) {
        bc1 spec = this;
        return new SpecFactory.Vectorized() {
            @Override
            public Vector1D valueAt(long playTimeNanos, Vector1D initialValue, Vector1D targetValue, Vector1D initialVelocity) {
                return new Vector1D(spec.b(playTimeNanos, initialValue.getValue(), targetValue.getValue(), initialVelocity.getValue()));
            }

            @Override
            public Vector1D velocityAt(long playTimeNanos, Vector1D initialValue, Vector1D targetValue, Vector1D initialVelocity) {
                return new Vector1D(spec.c(playTimeNanos, initialValue.getValue(), targetValue.getValue(), initialVelocity.getValue()));
            }

            @Override
            public long durationNanos(Vector1D initialValue, Vector1D targetValue, Vector1D initialVelocity) {
                return spec.d(initialValue.getValue(), targetValue.getValue(), initialVelocity.getValue());
            }
        };
    }
}
