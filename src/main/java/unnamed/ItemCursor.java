/*
 * Walks an ordered map builder's keys from the first along their next links (kotlinx.collections.
 * immutable's PersistentOrderedMapBuilderLinksIterator): items is the builder, node the key next
 * last gave, next the LinkedValue stored under it; remove takes that key out of the builder.
 */
package unnamed;

import java.util.NoSuchElementException;

public final class ItemCursor {
    public final PersistentOrderedMapBuilder items;
    public Object node;
    private Object nextKey;
    private int index;
    private boolean removable;

    public ItemCursor(Object firstKey, PersistentOrderedMapBuilder builder) {
        this.nextKey = firstKey;
        this.items = builder;
    }

    public boolean hasNext() {
        return index < items.data.size();
    }

    public LinkedValue next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        LinkedValue links = items.data.get(nextKey);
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
