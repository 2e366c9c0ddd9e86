/*
 * A list that is built up entry by entry and keeps them in the order they were added (a date-time
 * format being assembled from its field entries, for example). kind tells which use made it.
 */
package unnamed;

import java.util.ArrayList;

public final class ItemList {
    public final int kind;
    public final ArrayList items;

    public ItemList(int kind, byte flags) {
        this.kind = kind;
        this.items = new ArrayList();
    }

    /** An empty list of kind (ComposeUtils.writeProperty's properties, kind 2). */
    public ItemList(int kind) {
        this.kind = kind;
        this.items = new ArrayList();
    }

    /** Adds every element of the array, in order (Kotlin's spread operator). */
    @SuppressWarnings("unchecked")
    public void addSpread(Object[] elements) {
        java.util.Collections.addAll(this.items, elements);
    }

    /** A list over entries already gathered (kind 0). */
    public ItemList(ArrayList items) {
        this.kind = 0;
        this.items = items;
    }

    @SuppressWarnings("unchecked")
    public void add(Object item) {
        this.items.add(item);
    }

    /** A list of kind over entries already gathered (WirelessCardContent's kinds 8 and 9). */
    public ItemList(int kind, ArrayList items) {
        this.kind = kind;
        this.items = items;
    }
}
