/*
 * A view of a persistent ordered map in insertion order, by mode: 0 its entries, 1 its keys. It
 * walks from the map's first key (keyRange) along each stored mr2's next key to s94.o.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.Iterator;
import java.util.NoSuchElementException;

public final class fo3 extends AbstractSet {
    public final ImmutableIndexedMap map;
    public final int mode;

    public fo3(ImmutableIndexedMap map, int mode) {
        this.map = map;
        this.mode = mode;
    }

    @Override
    public int size() {
        return map.c();
    }

    @Override
    public Iterator iterator() {
        return new Iterator() {
            Object key = map.keyRange;

            @Override
            public boolean hasNext() {
                return key != s94.o;
            }

            @Override
            public Object next() {
                if (key == s94.o) throw new NoSuchElementException();
                Object current = key;
                mr2 links = (mr2) map.delegate.get(current);
                key = links.next;
                return mode == 0 ? new AbstractMap.SimpleImmutableEntry<>(current, links.a) : current;
            }
        };
    }
}
