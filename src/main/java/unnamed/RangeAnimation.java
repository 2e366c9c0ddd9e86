/*
 * One run of an animation between two values: the spec it moves by (target), the converter its
 * values go through, the value it starts from and the one it ends at, and the velocity it starts
 * with (null: at rest). A RangeAnimationState makes a new one whenever its start or end changes.
 * valueAt gives its value after a play time, isFinishedAt whether it is over by then.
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

    /** The value after playTimeNanos of play: initial moved towards end by the target's fraction. */
    public Object valueAt(long playTimeNanos) {
        float start = ((Float) this.initial).floatValue();
        float stop = ((Float) this.end).floatValue();
        return Float.valueOf(start + (stop - start) * this.target.fractionAt(playTimeNanos));
    }

    public boolean isFinishedAt(long playTimeNanos) {
        return this.target.isFinishedAt(playTimeNanos);
    }
}
