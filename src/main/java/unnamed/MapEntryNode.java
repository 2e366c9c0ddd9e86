/*
 * One mapping of a ChainMap: its key, its current value, and its neighbours in the map's
 * insertion-order chain.
 */
package unnamed;

import java.util.Map;

public final class MapEntryNode implements Map.Entry {
    public final Object key;
    public Object value;
    public MapEntryNode previous;
    public MapEntryNode next;

    public MapEntryNode(Object key) {
        this.key = key;
    }

    @Override
    public Object getKey() {
        return this.key;
    }

    @Override
    public Object getValue() {
        return this.value;
    }

    @Override
    public Object setValue(Object value) {
        Object old = this.value;
        this.value = value;
        return old;
    }
}
