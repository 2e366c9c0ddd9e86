/*
 * Wraps a ve2 animation for infinite repeating and turns it into an h06 for a given converter.
 */
package unnamed;

public final class RepeatingAnimationSpec implements SpecFactory {
    public final ve2 animation;

    public RepeatingAnimationSpec(ve2 animationSpec) {
        this.animation = animationSpec;
        // A value of 0 in animation.a.l, which the error message calls the duration, throws at
        // construction.
        if (animationSpec.a.l == 0) {
            ThrowHelper.throwIllegalArgumentMessage("Animation to be infinitely repeated cannot have a 0-duration");
            throw null;
        }
    }

    @Override
    public final SpecFactory.Vectorized create(Converters.TwoWay<Float> converter) {
        return new h06(this.animation.create(converter));
    }

    public final boolean equals(Object other) {
        if (!(other instanceof RepeatingAnimationSpec)) {
            return false;
        }
        return ((RepeatingAnimationSpec)other).animation == this.animation;
    }

    public final int hashCode() {
        int result = this.animation.hashCode() * 31;
        // The hash mixes in the fixed z54.Restart and a 0 offset, while equals compares only the
        // animation, by reference.
        return (result + z54.Restart.hashCode()) * 31 + Long.hashCode(0L);
    }
}
