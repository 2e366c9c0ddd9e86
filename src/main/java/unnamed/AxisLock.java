/*
 * Which axis of a pointer movement MeasureUtils keeps: mode 1 the x, 2 the y, any other both.
 */
package unnamed;

public final class AxisLock {
    public final int mode;

    public AxisLock(int mode) {
        this.mode = mode;
    }
}
