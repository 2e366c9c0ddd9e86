/*
 * One measure of a lazy list: firstIndex is the first visible item and firstOffset how far, in
 * pixels, it is scrolled past the start of the viewport; itemSizes holds the main-axis size of
 * each visible item from the first on; viewport is the size of the viewport and totalItems the
 * number of items in the list; consumed is the scroll this measure took up. f shifts the measure
 * by a scroll delta without measuring again: that works only while the first item still starts at
 * or before the viewport's start and the visible items still reach its end (or are the last ones).
 */
package unnamed;

public final class fo2 {
    public final int firstIndex;
    public final int firstOffset;
    public final int[] itemSizes;
    public final int viewport;
    public final int totalItems;
    public final float consumed;

    public fo2(int firstIndex, int firstOffset, int[] itemSizes, int viewport, int totalItems, float consumed) {
        this.firstIndex = firstIndex;
        this.firstOffset = firstOffset;
        this.itemSizes = itemSizes;
        this.viewport = viewport;
        this.totalItems = totalItems;
        this.consumed = consumed;
    }

    /**
     * A full lazy-list measure, as DefaultConfig builds the empty one: what this measure keeps is
     * taken from it (the first visible item's index, or 0 when there is none; the sizes of the
     * visible items; the viewport between its start and end offsets; the item count; the scroll
     * consumed). canScrollForward is worked out from those here. The layout's measure result,
     * scroll-back amount, remeasure flag, scope, density, child constraints, orientation, padding
     * and spacing belong to laying the items out, which this measure does not do, so they are not kept.
     */
    public fo2(LazyItemInfo firstVisibleItem, int firstVisibleItemScrollOffset, boolean canScrollForward,
            float consumedScroll, MeasureResult measureResult, float scrollBackAmount, boolean remeasureNeeded,
            kotlinx.coroutines.CoroutineScope coroutineScope, Density density, long childConstraints,
            java.util.List<? extends LazyItemInfo> visibleItemsInfo, int viewportStartOffset,
            int viewportEndOffset, int totalItemsCount, hh3 orientation, int afterContentPadding,
            int mainAxisItemSpacing) {
        this(firstVisibleItem == null ? 0 : firstVisibleItem.getIndex(), firstVisibleItemScrollOffset,
                sizes(visibleItemsInfo), viewportEndOffset - viewportStartOffset, totalItemsCount,
                consumedScroll);
    }

    private static int[] sizes(java.util.List<? extends LazyItemInfo> items) {
        int[] sizes = new int[items.size()];
        for (int i = 0; i < sizes.length; i++) {
            sizes[i] = items.get(i).getSize();
        }
        return sizes;
    }

    /** Where the visible items end, measured from the viewport's start. */
    private int end(int offset) {
        int total = -offset;
        for (int size : this.itemSizes) {
            total += size;
        }
        return total;
    }

    /** Whether items follow the visible ones. */
    private boolean moreItems() {
        return this.firstIndex + this.itemSizes.length < this.totalItems;
    }

    /** Whether content reaches past the viewport's end. */
    public boolean canScrollForward() {
        return end(this.firstOffset) > this.viewport || moreItems();
    }

    /** Whether content starts before the viewport's start. */
    public boolean canScrollBackward() {
        return this.firstIndex != 0 || this.firstOffset != 0;
    }

    /**
     * This measure moved by delta pixels (positive towards the start of the content), or null when
     * the visible items would no longer cover the viewport and the list must be measured again.
     * Item animations are not kept, so updateAnimations changes nothing.
     */
    public fo2 f(int delta, boolean updateAnimations) {
        if (this.itemSizes.length == 0) {
            return null;
        }
        int offset = this.firstOffset - delta;
        if (offset < 0 || offset >= this.itemSizes[0]) {
            return null;
        }
        if (end(offset) < this.viewport && moreItems()) {
            return null;
        }
        return new fo2(this.firstIndex, offset, this.itemSizes, this.viewport, this.totalItems, delta);
    }
}
