/*
 * The builder of a persistent hash map (kotlinx.collections.immutable's PersistentHashMapBuilder):
 * a changing map whose root trie node m is replaced on every put and remove.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * A mutable map over the persistent trie: put and remove swap m for the node the trie returns, and
 * the count is kept by hand in size.
 */
public final class PersistentHashMapBuilder<V> extends AbstractMap<Object, V> {
    public TrieNode m = TrieNode.e;
    private int size;

    @Override
    public int size() {
        return size;
    }

    @Override
    public boolean containsKey(Object key) {
        return m.get(PersistentHashMap.hash(key), key, 0, EndOfChain.o) != EndOfChain.o;
    }

    @Override
    @SuppressWarnings("unchecked")
    public V get(Object key) {
        Object value = m.get(PersistentHashMap.hash(key), key, 0, EndOfChain.o);
        return value == EndOfChain.o ? null : (V) value;
    }

    @Override
    public V put(Object key, V value) {
        // The old value and presence are read before m changes. The count rises only for a new
        // key, so put(a,1) then put(a,2) leaves size 1 and returns 1.
        V old = get(key);
        if (!containsKey(key)) size++;
        m = m.put(PersistentHashMap.hash(key), key, value, 0);
        return old;
    }

    @Override
    public V remove(Object key) {
        V old = get(key);
        // A missing key changes neither size nor m, and null is returned.
        if (containsKey(key)) {
            size--;
            m = m.remove(PersistentHashMap.hash(key), key, 0);
        }
        return old;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Set<Map.Entry<Object, V>> entrySet() {
        // The lambdas read size and m when they are invoked, not when entrySet runs, so a later
        // put or remove shows in them.
        return new RemovableEntries<>(this, () -> size, () -> {
            List<Object> pairs = PersistentHashMap.pairs(m);
            Set<Map.Entry<Object, V>> entries = new LinkedHashSet<>();
            for (int i = 0; i < pairs.size(); i += 2) entries.add(new SimpleImmutableEntry<>(pairs.get(i), (V) pairs.get(i + 1)));
            return entries;
        });
    }
}
