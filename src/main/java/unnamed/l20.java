/*
 * The entry an EntryIterator over a j85 gives: the key and value it has just passed. setValue
 * writes the new value through to the map, after checking the map has not been changed behind the
 * iterator, and keeps the iterator in step with the map's new modification count.
 */
package unnamed;

import java.util.Map;

public final class l20 implements Map.Entry {
    private final EntryIterator iterator;
    private final Object key;
    private Object value;

    public l20(EntryIterator iterator) {
        this.iterator = iterator;
        this.key = iterator.previousEntry.getKey();
        this.value = iterator.previousEntry.getValue();
    }

    @Override
    public Object getKey() {
        return key;
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public Object setValue(Object newValue) {
        j85 owner = iterator.owner;
        if (owner.e().d != iterator.expectedModCount) {
            em.b();
        }
        Object previous = value;
        owner.put(key, newValue);
        value = newValue;
        iterator.expectedModCount = owner.e().d;
        return previous;
    }
}
