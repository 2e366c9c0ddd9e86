/*
 * The scroll state of a lazy layout made with its first visible item's index and that item's
 * scroll offset (DefaultValueProvider index 23 makes one at 0, 0), keeping the two it is given.
 */
package unnamed;

public final class ll2 {
    public final int firstIndex;
    public final int firstOffset;

    public ll2(int firstIndex, int firstOffset) {
        this.firstIndex = firstIndex;
        this.firstOffset = firstOffset;
    }
}
