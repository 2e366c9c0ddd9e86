/*
 * One run of an animation between two values: the spec it moves by (target), the converter its
 * values go through, the value it starts from and the one it ends at, and the velocity it starts
 * with (null: at rest). A RangeAnimationState makes a new one whenever its start or end changes.
 */
package unnamed;

public final class RangeAnimation {
    public final AnimationTarget target;
    public final NameComparator converter;
    public final Object initial;
    public final Object end;
    public final Object initialVelocity;

    public RangeAnimation(AnimationTarget target, NameComparator converter, Object initial, Object end, Object initialVelocity) {
        this.target = target;
        this.converter = converter;
        this.initial = initial;
        this.end = end;
        this.initialVelocity = initialVelocity;
    }
}
