/*
 * A map's entries as a set read from a snapshot (entries gives it each time the set is iterated):
 * removing one through the iterator takes its key out of the map itself, so AbstractMap's clear
 * and removals through keySet, values or entrySet reach the map. size gives the set's size.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.function.IntSupplier;
import java.util.function.Supplier;

final class RemovableEntries<V> extends AbstractSet<Map.Entry<Object, V>> {
    private final Map<Object, V> map;
    private final IntSupplier size;
    private final Supplier<Collection<Map.Entry<Object, V>>> entries;

    RemovableEntries(Map<Object, V> map, IntSupplier size, Supplier<Collection<Map.Entry<Object, V>>> entries) {
        this.map = map;
        this.size = size;
        this.entries = entries;
    }

    @Override
    public int size() {
        return size.getAsInt();
    }

    @Override
    public Iterator<Map.Entry<Object, V>> iterator() {
        final Iterator<Map.Entry<Object, V>> it = entries.get().iterator();
        return new Iterator<Map.Entry<Object, V>>() {
            private Map.Entry<Object, V> last;

            @Override
            public boolean hasNext() {
                return it.hasNext();
            }

            @Override
            public Map.Entry<Object, V> next() {
                last = it.next();
                return last;
            }

            @Override
            public void remove() {
                it.remove();
                map.remove(last.getKey());
            }
        };
    }
}
