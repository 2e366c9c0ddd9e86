/*
 * The node that scrolls content into view: z is the scrolling logic it drives, and A whether its
 * deltas keep their sign (false: they are reversed, as in a reversed layout). C queues the
 * requests to bring a child into view (newest answered first); B gives the bounds of the focused
 * child, followed while D is set; E is the viewport's size (width and height packed as ints, as
 * y12 packs them), -1L until the node has been placed. L0 is that size in floats; O0 how far a
 * rectangle must move to come into view (along z's axis only); M0 whether it is already in view,
 * to half a pixel; K0 the distance still to scroll for the newest request, or for the focused
 * child when there is none.
 */
package unnamed;

public final class yg0 {
    public final de4 z;
    public final boolean A;
    public ch1 B;
    public final su C = new su();
    public boolean D;
    public long E = -1L;

    public yg0(de4 scrollingLogic, boolean keepSign) {
        this.z = scrollingLogic;
        this.A = keepSign;
    }

    /** The viewport's size as two packed floats (width, height). */
    public final long L0() {
        return SizeValues.pack((float) (int) (this.E >> 32), (float) (int) this.E);
    }

    /**
     * The offset (two packed floats) by which bounds, first moved by shift, must be moved to come
     * into a viewport of containerSize (packed floats): only the axis of z moves.
     */
    public final long O0(x24 bounds, long containerSize, long shift) {
        x24 moved = bounds.j(shift);
        if (this.z.vertical) {
            float distance = cv.DEFAULT.a(moved.b, moved.d - moved.b, SizeValues.second(containerSize));
            return SizeValues.pack(0.0f, distance);
        }
        float distance = cv.DEFAULT.a(moved.a, moved.c - moved.a, SizeValues.first(containerSize));
        return SizeValues.pack(distance, 0.0f);
    }

    /**
     * Whether rect is in view to within half a pixel on both axes. mask bit 1: containerSize is
     * the node's own viewport (L0); bit 2: no shift.
     */
    public static boolean M0(yg0 node, x24 rect, long containerSize, long shift, int mask) {
        long size = (mask & 1) != 0 ? node.L0() : containerSize;
        long by = (mask & 2) != 0 ? 0L : shift;
        long offset = node.O0(rect, size, by);
        return Math.abs(SizeValues.first(offset)) <= 0.5f && Math.abs(SizeValues.second(offset)) <= 0.5f;
    }

    /**
     * The distance still to scroll, by spec, to bring into view the newest queued request that has
     * bounds (or, with none, the focused child while D is set), moved by shift. Zero before the
     * node is placed or when there is nothing to bring into view.
     */
    public final float K0(cv spec, long shift) {
        if (this.E == -1L) {
            return 0.0f;
        }
        x24 target = null;
        w83 queue = this.C.a;
        for (int i = queue.m - 1; i >= 0 && target == null; i--) {
            target = (x24) ((wg0) queue.k[i]).a.h();
        }
        if (target == null && this.D) {
            target = (x24) this.B.h();
        }
        if (target == null) {
            return 0.0f;
        }
        x24 moved = target.j(shift);
        long size = L0();
        if (this.z.vertical) {
            return spec.a(moved.b, moved.d - moved.b, SizeValues.second(size));
        }
        return spec.a(moved.a, moved.c - moved.a, SizeValues.first(size));
    }
}
