/*
 * A read-only map that forwards size and key checks to a PersistentHashMap whose stored values are LinkedValue wrappers,
 * with get unwrapping the wrapper's a. keyRange is the first key, where the fo3 views start, and
 * valueRange the last. EMPTY uses the same EndOfChain marker for both and wraps PersistentHashMap.m. The key, entry and
 * value views are new fo3 objects (modes 0 and 1) and an m03 object (mode 3) built on each call
 * over this map.
 */
package unnamed;

import java.util.Collection;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class ImmutableIndexedMap extends z0 implements ao3 {
    public static final ImmutableIndexedMap EMPTY;
    public final Object keyRange;
    public final Object valueRange;
    public final PersistentHashMap delegate;

    static {
        EndOfChain emptyMarker = EndOfChain.o;
        EMPTY = new ImmutableIndexedMap(emptyMarker, emptyMarker, Objects.requireNonNull(PersistentHashMap.m));
    }

    public ImmutableIndexedMap(Object obj, Object obj2, PersistentHashMap delegateMap) {
        this.keyRange = obj;
        this.valueRange = obj2;
        this.delegate = delegateMap;
    }

    @Override
    public final Set a() {
        return new fo3(this, 0);
    }

    @Override
    public final Set b() {
        return new fo3(this, 1);
    }

    @Override
    public final int c() {
        return this.delegate.c();
    }

    @Override
    public final boolean containsKey(Object obj) {
        return this.delegate.containsKey(obj);
    }

    @Override
    public final Collection e() {
        return new m03(3, this);
    }

    @Override
    public final boolean equals(Object obj) {
        PersistentHashMap delegateMap = this.delegate;
        TrieNode node = delegateMap.k;
        if (obj == this) {
            return true;
        }
        if (obj instanceof Map) {
            Map map = (Map) obj;
            if (delegateMap.c() == map.size()) {
                if (map instanceof ImmutableIndexedMap) {
                    return node.g(((ImmutableIndexedMap) obj).delegate.k, new in3(5));
                }
                if (map instanceof PersistentOrderedMapBuilder) {
                    return node.g(((PersistentOrderedMapBuilder) obj).n.m, new in3(6));
                }
                if (map instanceof PersistentHashMap) {
                    return node.g(((PersistentHashMap) obj).k, new in3(7));
                }
                if (map instanceof PersistentHashMapBuilder) {
                    return node.g(((PersistentHashMapBuilder) obj).m, new in3(8));
                }
                return super.equals(obj);
            }
        }
        return false;
    }

    @Override
    public final Object get(Object obj) {
        LinkedValue entry = (LinkedValue) this.delegate.get(obj);
        if (entry != null) {
            return entry.a;
        }
        return null;
    }
}
