/*
 * A measured layout waiting to be placed. measuredWidth/measuredHeight are what the layout asked
 * for; width/height are that size kept inside the constraints it was measured with, which is the
 * size its parent works with. A layout larger or smaller than its constraints allow is centred in
 * the space the parent sees. placeAt puts its top-left corner at a position in the parent. cp3 is
 * its name in the copy.
 */
package unnamed;

public abstract class Placeable extends PlacedItem {
    public int measuredWidth;
    public int measuredHeight;
    public long measurementConstraints = Constraints.create(0, Constraints.INFINITY, 0, Constraints.INFINITY);
    /** The z-index the parent last placed it with (drawing order among siblings, LayoutNode's z-order). */
    public float zIndex;

    /** Records the size the layout asked for and derives width and height from the constraints. */
    protected final void setMeasuredSize(int measuredWidth, int measuredHeight) {
        this.measuredWidth = measuredWidth;
        this.measuredHeight = measuredHeight;
        this.width = Constraints.constrainWidth(measurementConstraints, measuredWidth);
        this.height = Constraints.constrainHeight(measurementConstraints, measuredHeight);
        this.k = width;
        this.l = height;
        this.o = ((long) apparentOffsetX() << 32) | (apparentOffsetY() & 0xFFFFFFFFL);
    }

    /**
     * The copy's placement: position already holds the offset o, which placeAt adds itself, so it is
     * taken off again. This runtime draws children in placement order on one canvas, without
     * separate layers, so the layer block leaves the drawing as it is; zIndex is kept.
     */
    @Override
    public final void m0(long position, float zIndex, mh1 layerBlock) {
        this.zIndex = zIndex;
        placeAt((int) (position >> 32) - apparentOffsetX(), (int) position - apparentOffsetY());
    }

    /** Horizontal shift that centres the measured size within width. */
    protected final int apparentOffsetX() {
        return (width - measuredWidth) / 2;
    }

    /** Vertical shift that centres the measured size within height. */
    protected final int apparentOffsetY() {
        return (height - measuredHeight) / 2;
    }

    /** Puts the layout's top-left corner at (x, y) of the parent's coordinate space. */
    protected abstract void placeAt(int x, int y);

    /** Parent data that modifiers attached to this layout (weight, alignment, ...); may be null. */
    public Object getParentData() {
        return null;
    }
}
