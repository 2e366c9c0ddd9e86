/*
 * The state of an animation between frames: l its current value (a state, so readers recompose),
 * the frame time it was last updated at, when it finished (Long.MIN_VALUE: not yet) and whether it
 * is running.
 */
package unnamed;

public final class kj {
    public final MutableState l;
    public long lastFrameTimeNanos = Long.MIN_VALUE;
    public long finishedTimeNanos = Long.MIN_VALUE;
    public boolean isRunning;

    public kj(Object initialValue) {
        this.l = new MutableState(initialValue);
    }
}
