/*
 * The key of a text-processing item in a context menu: its position among the resolved targets.
 */
package unnamed;

public final class ItemId {
    public final int index;

    public ItemId(int index) {
        this.index = index;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ItemId && ((ItemId) other).index == index;
    }

    @Override
    public int hashCode() {
        return index;
    }
}
