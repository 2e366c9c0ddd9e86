/*
 * The copy's mutable hash map (a scatter map): b tells whether a key is present and l stores a
 * value under a key, replacing what was there. Entries keep the order they were first stored in.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class o83 extends LinkedHashMap<Object, Object> {
    public boolean b(Object key) {
        return containsKey(key);
    }

    public void l(Object key, Object value) {
        put(key, value);
    }

    // Needed by CoreUtils: the value stored under key, or null.
    public Object g(Object key) {
        return get(key);
    }
}
