/*
 * One entry an ordered map builder's entries iterator hands out (kotlinx.collections.immutable's
 * MutableMapEntry over the builder's key-to-links map): setValue stores the new value under the
 * key, keeping its place in the order, and gives back the old one.
 */
package unnamed;

import java.util.Map;

public final class EntryRecord implements Map.Entry<Object, Object> {
    private final Map<Object, LinkedValue> data;
    private final Object key;
    private LinkedValue links;

    public EntryRecord(Map<Object, LinkedValue> data, Object key, LinkedValue links) {
        this.data = data;
        this.key = key;
        this.links = links;
    }

    @Override
    public Object getKey() {
        return key;
    }

    @Override
    public Object getValue() {
        return links.a;
    }

    @Override
    public Object setValue(Object value) {
        Object old = links.a;
        links = new LinkedValue(value, links.previous, links.next);
        data.put(key, links);
        return old;
    }
}
