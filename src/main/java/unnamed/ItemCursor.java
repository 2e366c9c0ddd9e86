/*
 * Walks an ordered map builder's keys from the first along their next links (kotlinx.collections.
 * immutable's PersistentOrderedMapBuilderLinksIterator): items is the builder, node the key next
 * last gave, next the mr2 stored under it; remove takes that key out of the builder.
 */
package unnamed;

import java.util.NoSuchElementException;

public final class ItemCursor {
    public final co3 items;
    public Object node;
    private Object nextKey;
    private int index;
    private boolean removable;

    public ItemCursor(Object firstKey, co3 builder) {
        this.nextKey = firstKey;
        this.items = builder;
    }

    public boolean hasNext() {
        return index < items.data.size();
    }

    public mr2 next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        mr2 links = items.data.get(nextKey);
        node = nextKey;
        nextKey = links.next;
        index++;
        removable = true;
        return links;
    }

    public void remove() {
        if (!removable) {
            throw new IllegalStateException();
        }
        items.remove(node);
        index--;
        removable = false;
    }
}
