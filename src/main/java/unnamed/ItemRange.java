/*
 * Where a lazy list or grid is scrolled to: start is the index of the first visible item and end
 * how far, in pixels, that item is scrolled past the start of the viewport. Both are states, so
 * what reads them follows the scroll.
 */
package unnamed;

public final class ItemRange {
    public final IntCell start;
    public final IntCell end;

    public ItemRange(int firstIndex, int offset) {
        this.start = new IntCell(firstIndex);
        this.end = new IntCell(offset);
    }
}
