/*
 * One animated value of a running set (flags belongs to their owner): the start and end it was
 * last asked to move between, the animation made for them, whether that animation has finished,
 * and running, set when a new animation is to start at the next frame; value is what it shows now
 * and startOffset where its play time starts on its owner's clock.
 */
package unnamed;

public final class RangeAnimationState {
    public final AnimationFlags flags;
    public Float start;
    public Float end;
    public RangeAnimation animation;
    public boolean finished;
    public boolean running;
    /** The value this animation shows now, set at each frame. */
    public final MutableValue value;
    /** The elapsed time of its owner's clock at which this run's play time is zero. */
    public long startOffset;

    public RangeAnimationState(AnimationFlags flags, Float start, Float end, AnimationTarget target) {
        this.flags = flags;
        this.start = start;
        this.end = end;
        this.animation = new RangeAnimation(target, Comparators.nameComparator, start, end, null);
        this.running = true;
        this.value = new MutableState(start);
    }
}
