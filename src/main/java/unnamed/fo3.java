/*
 * A view of a persistent ordered map in insertion order, by mode: 0 its entries, 1 its keys. It
 * walks from the map's first key (keyRange) along each stored LinkedValue's next key to EndOfChain.o.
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
                return key != EndOfChain.o;
            }

            @Override
            public Object next() {
                if (key == EndOfChain.o) throw new NoSuchElementException();
                Object current = key;
                LinkedValue links = (LinkedValue) map.delegate.get(current);
                key = links.next;
                return mode == 0 ? new AbstractMap.SimpleImmutableEntry<>(current, links.a) : current;
            }
        };
    }
}
