/*
 * The range of item indices kept near a lazy list's or grid's first visible item (ZoomController
 * holds one): a window of slidingWindowSize items that holds the first visible item, widened by
 * extraItemCount on each side and cut at 0. With window 30 and extra 100, first item 45 gives the
 * window 30..59 and the range 0 until 160. The range is a MutableState, so composition that read
 * it is recomposed when update moves it.
 */
package unnamed;

import kotlin.ranges.IntRange;

public final class RangeWindow {
    public final int slidingWindowSize;
    public final int extraItemCount;
    /** The current range, an IntRange. */
    public final MutableState range;
    private int lastFirstVisibleItem;

    public RangeWindow(int firstVisibleItem, int slidingWindowSize, int extraItemCount) {
        this.slidingWindowSize = slidingWindowSize;
        this.extraItemCount = extraItemCount;
        this.lastFirstVisibleItem = firstVisibleItem;
        this.range = new MutableState(nearestRange(firstVisibleItem, slidingWindowSize, extraItemCount));
    }

    /** Moves the range when the first visible item changed; the same item leaves it alone. */
    public void update(int firstVisibleItem) {
        if (firstVisibleItem != this.lastFirstVisibleItem) {
            this.lastFirstVisibleItem = firstVisibleItem;
            this.range.setValue(nearestRange(firstVisibleItem, this.slidingWindowSize, this.extraItemCount));
        }
    }

    private static IntRange nearestRange(int firstVisibleItem, int slidingWindowSize, int extraItemCount) {
        int windowStart = slidingWindowSize * (firstVisibleItem / slidingWindowSize);
        int start = Math.max(windowStart - extraItemCount, 0);
        int end = windowStart + slidingWindowSize + extraItemCount;
        return new IntRange(start, end - 1);
    }
}
