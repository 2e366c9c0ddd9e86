/*
 * A read-only map that forwards size and key checks to a jn3 whose stored values are mr2 wrappers,
 * with get unwrapping the wrapper's a. keyRange is the first key, where the fo3 views start, and
 * valueRange the last. EMPTY uses the same s94 marker for both and wraps jn3.m. The key, entry and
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
    public final jn3 delegate;

    static {
        s94 emptyMarker = s94.o;
        EMPTY = new ImmutableIndexedMap(emptyMarker, emptyMarker, Objects.requireNonNull(jn3.m));
    }

    public ImmutableIndexedMap(Object obj, Object obj2, jn3 delegateMap) {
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
        jn3 delegateMap = this.delegate;
        or5 node = delegateMap.k;
        if (obj == this) {
            return true;
        }
        if (obj instanceof Map) {
            Map map = (Map) obj;
            if (delegateMap.c() == map.size()) {
                if (map instanceof ImmutableIndexedMap) {
                    return node.g(((ImmutableIndexedMap) obj).delegate.k, new in3(5));
                }
                if (map instanceof co3) {
                    return node.g(((co3) obj).n.m, new in3(6));
                }
                if (map instanceof jn3) {
                    return node.g(((jn3) obj).k, new in3(7));
                }
                if (map instanceof mn3) {
                    return node.g(((mn3) obj).m, new in3(8));
                }
                return super.equals(obj);
            }
        }
        return false;
    }

    @Override
    public final Object get(Object obj) {
        mr2 entry = (mr2) this.delegate.get(obj);
        if (entry != null) {
            return entry.a;
        }
        return null;
    }
}
