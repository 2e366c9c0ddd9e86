/*
 * Keeps two InsetState axes and a RangeWindow in step with an index and an offset. The mode
 * chooses the window's settings at construction and, in applyRange, only the wording of the log
 * message. Callers build it once, then call applyRange each time the range moves.
 */
package unnamed;

public final class ZoomController {
    public boolean dirty;
    public Object cache;
    public final int mode;
    public final InsetState xAxis;
    public final InsetState yAxis;
    public final RangeWindow scroller;

    public ZoomController(int index, int offset, int mode) {
        this.mode = mode;
        // Only mode 1 gets the (30, 100) window; mode 0 and every other value share the (90, 200)
        // window.
        switch (mode) {
            case 1: {
                this.xAxis = new InsetState(index);
                this.yAxis = new InsetState(offset);
                this.scroller = new RangeWindow(index, 30, 100);
                break;
            }
            default: {
                this.xAxis = new InsetState(index);
                this.yAxis = new InsetState(offset);
                this.scroller = new RangeWindow(index, 90, 200);
            }
        }
    }

    public final void applyRange(int index, int offset) {
        int mode = this.mode;
        InsetState yAxis = this.yAxis;
        RangeWindow scroller = this.scroller;
        InsetState xAxis = this.xAxis;
        switch (mode) {
            case 0: {
                // The int is widened to float for this check, and a negative index is only logged:
                // it is still written to xAxis and the scroller, so nothing here rejects it.
                if (!(index >= 0.0f)) {
                    Log2.error("Index should be non-negative");
                }
                xAxis.set(index);
                scroller.update(index);
                yAxis.set(offset);
                break;
            }
            default: {
                if (!(index >= 0.0f)) {
                    Log2.error("Index should be non-negative (" + index + ")");
                }
                xAxis.set(index);
                scroller.update(index);
                yAxis.set(offset);
            }
        }
    }
}
