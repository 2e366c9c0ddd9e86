/*
 * The key-to-index map of a lazy list's items near the first visible one: a maps the key of each
 * item whose index is in range (and that has a key) to its index, built from the list's content
 * (LazyListScope, the list content made) for those indices only, so finding an item by key stays
 * cheap in a long list.
 */
package unnamed;

import java.util.HashMap;
import kotlin.ranges.IntRange;

public final class jb {
    public final HashMap<Object, Integer> a = new HashMap<>();

    public jb(IntRange range, co2 content) {
        LazyListScope scope = (LazyListScope) content;
        int last = Math.min(range.getLast(), scope.entries.size() - 1);
        for (int i = range.getFirst(); i <= last; i++) {
            Object key = scope.entries.get(i).key;
            if (key != null) {
                this.a.put(key, i);
            }
        }
    }
}
