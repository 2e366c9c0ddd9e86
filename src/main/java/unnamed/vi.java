/*
 * A value that animates: c is its animation state (the value readers see), e the value it is
 * animating to, and the optional bounds it is kept within. b clamps a value to the bounds (values
 * other than floats pass unchanged); c() ends a running animation where it is.
 */
package unnamed;

public final class vi {
    public final kj c;
    public final MutableState e;
    public final Float lowerBound;
    public final Float upperBound;

    public vi(Object initialValue, Float lowerBound, Float upperBound) {
        this.c = new kj(initialValue);
        this.e = new MutableState(initialValue);
        this.lowerBound = lowerBound;
        this.upperBound = upperBound;
    }

    public Object b(Object value) {
        if (!(value instanceof Float)) {
            return value;
        }
        float clamped = (Float) value;
        if (lowerBound != null && clamped < lowerBound) {
            clamped = lowerBound;
        }
        if (upperBound != null && clamped > upperBound) {
            clamped = upperBound;
        }
        return clamped;
    }

    public void c() {
        c.isRunning = false;
        c.lastFrameTimeNanos = Long.MIN_VALUE;
        c.finishedTimeNanos = Long.MIN_VALUE;
    }
}
