/*
 * The scroll state of a lazy grid: range holds the first visible item and its scroll offset. A
 * saver saves it as those two numbers and rebuilds it from them.
 */
package unnamed;

public final class MeasureState {
    public final ItemRange range;

    public MeasureState(int firstIndex, int offset) {
        this.range = new ItemRange(firstIndex, offset);
    }
}
