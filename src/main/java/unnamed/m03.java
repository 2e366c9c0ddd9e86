/*
 * A live view of a map's values (kind 3, the only kind built): it reads through to the map, so it
 * follows the map's changes. c gives the value at a place in the map's order.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.Map;

public final class m03 extends AbstractCollection {
    public final int kind;
    public final Map map;

    public m03(int kind, Map map) {
        this.kind = kind;
        this.map = map;
    }

    @Override
    public Iterator iterator() {
        Iterator entries = this.map.entrySet().iterator();
        return new Iterator() {
            @Override
            public boolean hasNext() {
                return entries.hasNext();
            }

            @Override
            public Object next() {
                return ((Map.Entry) entries.next()).getValue();
            }
        };
    }

    @Override
    public int size() {
        return this.map.size();
    }

    @Override
    public boolean contains(Object value) {
        return this.map.containsValue(value);
    }

    /** The value at index in the map's order. */
    public Object c(int index) {
        if (index < 0 || index >= size()) {
            throw new IndexOutOfBoundsException("Index " + index + " out of 0.." + (size() - 1));
        }
        Iterator values = iterator();
        for (int i = 0; i < index; i++) {
            values.next();
        }
        return values.next();
    }
}
