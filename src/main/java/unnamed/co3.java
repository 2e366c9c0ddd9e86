/*
 * The builder of a persistent ordered map (kotlinx.collections.immutable's
 * PersistentOrderedMapBuilder), as its iterators (MultiIterator) use it: items the first key (s94.o
 * when empty), data each key's mr2 (its value and its neighbours' keys), kept in the hash map
 * builder n; remove takes a key out and joins its neighbours. As a map it gives each key's value,
 * in insertion order.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public final class co3 extends AbstractMap<Object, Object> {
    public Object items = s94.o;
    public Object last = s94.o;
    public final mn3<mr2> n = new mn3<>();
    public final Map<Object, mr2> data = n;

    @Override
    public Object remove(Object key) {
        mr2 links = data.remove(key);
        if (links == null) {
            return null;
        }
        if (links.previous != s94.o) {
            mr2 before = data.get(links.previous);
            data.put(links.previous, new mr2(before.a, before.previous, links.next));
        } else {
            items = links.next;
        }
        if (links.next != s94.o) {
            mr2 after = data.get(links.next);
            data.put(links.next, new mr2(after.a, links.previous, after.next));
        } else {
            last = links.previous;
        }
        return links.a;
    }

    @Override
    public Set<Map.Entry<Object, Object>> entrySet() {
        Set<Map.Entry<Object, Object>> entries = new LinkedHashSet<>();
        for (Object key = items; key != s94.o; key = data.get(key).next) {
            entries.add(new SimpleImmutableEntry<>(key, data.get(key).a));
        }
        // A removal through the set or its iterator takes the key out of the map itself.
        return new AbstractSet<Map.Entry<Object, Object>>() {
            @Override
            public int size() {
                return data.size();
            }

            @Override
            public Iterator<Map.Entry<Object, Object>> iterator() {
                final Iterator<Map.Entry<Object, Object>> it = entries.iterator();
                return new Iterator<Map.Entry<Object, Object>>() {
                    private Map.Entry<Object, Object> last;

                    @Override
                    public boolean hasNext() {
                        return it.hasNext();
                    }

                    @Override
                    public Map.Entry<Object, Object> next() {
                        last = it.next();
                        return last;
                    }

                    @Override
                    public void remove() {
                        it.remove();
                        co3.this.remove(last.getKey());
                    }
                };
            }
        };
    }
}
