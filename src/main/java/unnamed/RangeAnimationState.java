/*
 * One animated value of a running set (flags belongs to their owner): the start and end it was
 * last asked to move between, the animation made for them, whether that animation has finished,
 * and running, set when a new animation is to start at the next frame.
 */
package unnamed;

public final class RangeAnimationState {
    public final AnimationFlags flags;
    public Float start;
    public Float end;
    public RangeAnimation animation;
    public boolean finished;
    public boolean running;

    public RangeAnimationState(AnimationFlags flags, Float start, Float end, AnimationTarget target) {
        this.flags = flags;
        this.start = start;
        this.end = end;
        this.animation = new RangeAnimation(target, Comparators.nameComparator, start, end, null);
        this.running = true;
    }
}
