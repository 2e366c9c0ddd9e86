/*
 * Where a lazy list is scrolled to, as far as finding items by key goes: f holds, as a state, the
 * range of item indices near the first visible item in which keys are looked up. The range moves
 * in windows of 30 items and reaches 100 items further either way, so small scrolls leave it
 * (and what reads it) alone. update takes a new first visible index.
 */
package unnamed;

import kotlin.ranges.IntRange;

public final class ListScrollPosition {
    private static final int WINDOW = 30;
    private static final int EXTRA = 100;

    public final MutableState f;

    public ListScrollPosition(int firstIndex) {
        this.f = new MutableState(nearestRange(firstIndex));
    }

    public void update(int firstIndex) {
        IntRange range = nearestRange(firstIndex);
        if (!range.equals(this.f.getValue())) {
            this.f.setValue(range);
        }
    }

    private static IntRange nearestRange(int firstIndex) {
        int windowStart = WINDOW * (firstIndex / WINDOW);
        int start = Math.max(windowStart - EXTRA, 0);
        int end = windowStart + WINDOW + EXTRA;
        return new IntRange(start, end - 1);
    }
}
