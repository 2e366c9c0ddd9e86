/*
 * The builder of a persistent ordered map (kotlinx.collections.immutable's
 * PersistentOrderedMapBuilder), as its iterators (MultiIterator) use it: items the first key (s94.o
 * when empty), data each key's mr2 (its value and its neighbours' keys); remove takes a key out
 * and joins its neighbours.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class co3 {
    public Object items = s94.o;
    public Object last = s94.o;
    public final Map<Object, mr2> data = new HashMap<>();

    public void remove(Object key) {
        mr2 links = data.remove(key);
        if (links == null) {
            return;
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
    }
}
