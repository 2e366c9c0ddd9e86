/*
 * One entry handed out while iterating a persistent map's builder (kotlinx.collections.immutable's
 * MutableMapEntry): setValue stores the new value in the map through its iterator and gives back
 * the old one.
 */
package unnamed;

import java.util.AbstractMap;

public final class EntryPair extends AbstractMap.SimpleEntry<Object, Object> {
    private final PairMap map;

    public EntryPair(PairMap map, Object key, Object value) {
        super(key, value);
        this.map = map;
    }

    @Override
    public Object setValue(Object value) {
        Object old = super.setValue(value);
        map.setValue(getKey(), value);
        return old;
    }
}
