/*
 * What an animation's frame step sees while it runs: e the value this frame, i whether it is still
 * running, its velocity, the frame time it reached and when it finished, and d, which cancels the
 * animation.
 */
package unnamed;

public final class ij {
    public final ok3 e;
    public final ok3 i;
    public final ch1 d;
    /** The velocity this frame (null when none is known), set with e. */
    public final ok3 velocity;
    public long lastFrameTimeNanos;
    public long finishedTimeNanos = Long.MIN_VALUE;

    public ij(Object initialValue, long startTimeNanos, ch1 onCancel) {
        this(initialValue, null, startTimeNanos, onCancel);
    }

    public ij(Object initialValue, Object initialVelocity, long startTimeNanos, ch1 onCancel) {
        this.e = ec6.c(initialValue);
        this.velocity = ec6.c(initialVelocity);
        this.i = ec6.c(Boolean.TRUE);
        this.lastFrameTimeNanos = startTimeNanos;
        this.d = onCancel;
    }
}
