/*
 * The builder of a persistent ordered map (kotlinx.collections.immutable's
 * PersistentOrderedMapBuilder), as its iterators (MultiIterator) use it: items the first key (EndOfChain.o
 * when empty), data each key's LinkedValue (its value and its neighbours' keys), kept in the hash map
 * builder n; remove takes a key out and joins its neighbours. As a map it gives each key's value,
 * in insertion order.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public final class PersistentOrderedMapBuilder extends AbstractMap<Object, Object> {
    public Object items = EndOfChain.o;
    public Object last = EndOfChain.o;
    public final PersistentHashMapBuilder<LinkedValue> n = new PersistentHashMapBuilder<>();
    public final Map<Object, LinkedValue> data = n;

    @Override
    public Object remove(Object key) {
        LinkedValue links = data.remove(key);
        if (links == null) {
            return null;
        }
        if (links.previous != EndOfChain.o) {
            LinkedValue before = data.get(links.previous);
            data.put(links.previous, new LinkedValue(before.a, before.previous, links.next));
        } else {
            items = links.next;
        }
        if (links.next != EndOfChain.o) {
            LinkedValue after = data.get(links.next);
            data.put(links.next, new LinkedValue(after.a, links.previous, after.next));
        } else {
            last = links.previous;
        }
        return links.a;
    }

    @Override
    public Set<Map.Entry<Object, Object>> entrySet() {
        Set<Map.Entry<Object, Object>> entries = new LinkedHashSet<>();
        for (Object key = items; key != EndOfChain.o; key = data.get(key).next) {
            entries.add(new SimpleImmutableEntry<>(key, data.get(key).a));
        }
        return new RemovableEntries<>(this, data::size, () -> entries);
    }
}
