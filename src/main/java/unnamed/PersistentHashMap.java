/*
 * A persistent hash map (kotlinx.collections.immutable's PersistentHashMap): k the root of its trie
 * (TrieNode), c its size; m the empty map. pairs lists a trie's keys and values side by side.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class PersistentHashMap extends z0 implements ao3 {
    /**
     * The shared empty map: TrieNode.e as its root, with size 0.
     */
    public static final PersistentHashMap m = new PersistentHashMap(TrieNode.e, 0);

    public final TrieNode k;
    private final int size;

    public PersistentHashMap(TrieNode root, int size) {
        this.k = root;
        this.size = size;
    }

    /**
     * A null key hashes to 0, so it is stored and looked up like any key whose hashCode is 0.
     */
    static int hash(Object key) {
        return key == null ? 0 : key.hashCode();
    }

    /**
     * collect fills out flat, each key followed by its value, so index 2i holds a key and 2i+1 its
     * value; the callers below step by 2 on that layout.
     */
    static List<Object> pairs(TrieNode root) {
        List<Object> out = new ArrayList<>();
        root.collect(out, 0);
        return out;
    }

    @Override
    public int c() {
        return size;
    }

    @Override
    public boolean containsKey(Object key) {
        // EndOfChain.o marks "not found", so a key mapped to null still counts as present here,
        // while get returns null for both cases.
        return k.get(hash(key), key, 0, EndOfChain.o) != EndOfChain.o;
    }

    @Override
    public Object get(Object key) {
        Object value = k.get(hash(key), key, 0, EndOfChain.o);
        return value == EndOfChain.o ? null : value;
    }

    @Override
    public Set a() {
        // Each call walks the whole trie again; the LinkedHashSet keeps the order in which collect
        // listed the pairs.
        List<Object> pairs = pairs(k);
        Set<Object> entries = new LinkedHashSet<>();
        for (int i = 0; i < pairs.size(); i += 2) entries.add(new AbstractMap.SimpleImmutableEntry<>(pairs.get(i), pairs.get(i + 1)));
        return entries;
    }

    @Override
    public Set b() {
        List<Object> pairs = pairs(k);
        Set<Object> keys = new LinkedHashSet<>();
        for (int i = 0; i < pairs.size(); i += 2) keys.add(pairs.get(i));
        return keys;
    }

    @Override
    public Collection e() {
        List<Object> pairs = pairs(k);
        List<Object> values = new ArrayList<>();
        // Starting at 1 and stepping by 2 takes only the values; the result is a List because two
        // keys may share a value.
        for (int i = 1; i < pairs.size(); i += 2) values.add(pairs.get(i));
        return values;
    }
}
