/*
 * The cross-axis room of a grid's slots: slot i is slotSizes[i] pixels wide (tall, for a
 * horizontal grid) with spacing between slots. a gives the constraints of an item that starts at
 * a slot and spans some: exactly the width of those slots and the spacing between them, any
 * length along the main axis. e is the grid's line layout.
 */
package unnamed;

public final class yk2 {
    public final hl2 e;
    public final int[] slotSizes;
    public final int spacing;
    public final boolean vertical;

    public yk2(hl2 e, int[] slotSizes, int spacing, boolean vertical) {
        this.e = e;
        this.slotSizes = slotSizes;
        this.spacing = spacing;
        this.vertical = vertical;
    }

    public long a(int startSlot, int span) {
        int size = 0;
        int end = Math.min(startSlot + span, this.slotSizes.length);
        for (int slot = startSlot; slot < end; slot++) {
            size += this.slotSizes[slot];
        }
        size += this.spacing * Math.max(0, end - startSlot - 1);
        return this.vertical
                ? Constraints.create(size, size, 0, Constraints.INFINITY)
                : Constraints.create(0, Constraints.INFINITY, size, size);
    }
}
