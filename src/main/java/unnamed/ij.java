/*
 * What an animation's frame step sees while it runs: e the value this frame, i whether it is still
 * running, the frame time it reached and when it finished, and d, which cancels the animation.
 */
package unnamed;

public final class ij {
    public final ok3 e;
    public final ok3 i;
    public final ch1 d;
    public long lastFrameTimeNanos;
    public long finishedTimeNanos = Long.MIN_VALUE;

    public ij(Object initialValue, long startTimeNanos, ch1 onCancel) {
        this.e = ec6.c(initialValue);
        this.i = ec6.c(Boolean.TRUE);
        this.lastFrameTimeNanos = startTimeNanos;
        this.d = onCancel;
    }
}
