/*
 * The scroll state of a lazy list: range holds the first visible item and its scroll offset. A
 * saver saves it as those two numbers and rebuilds it from them.
 */
package unnamed;

public final class ItemScope {
    public final ItemRange range;
    /** The items pinned to stay composed while off screen (the list composes every item anyway). */
    public final java.util.ArrayList<Object> itemState = new java.util.ArrayList<>();

    public ItemScope(int firstIndex, int offset) {
        this.range = new ItemRange(firstIndex, offset);
    }
}
