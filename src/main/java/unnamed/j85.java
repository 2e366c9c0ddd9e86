/*
 * A map held as composition state (the copy's state map): its entries sit in a record kept in a
 * MutableState, so reading the map while composing records the reader, and each change makes a new
 * record, with the modification count d one higher, which recomposes those readers. e gives the
 * current record. Its entry, key and value views walk the record's entries through EntryIterator,
 * whose remove goes back to this map.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class j85 extends AbstractMap<Object, Object> {
    /** The entries at one moment and the number of changes made before them. */
    public static final class Record {
        public final Map<Object, Object> map;
        public final int d;

        Record(Map<Object, Object> map, int d) {
            this.map = map;
            this.d = d;
        }
    }

    private final MutableState state = new MutableState(new Record(Collections.emptyMap(), 0));

    /** The current record (read as state). */
    public Record e() {
        return (Record) state.getValue();
    }

    @Override
    public synchronized Object put(Object key, Object value) {
        Record record = e();
        if (record.map.containsKey(key) && Objects.equals(record.map.get(key), value)) {
            return value;
        }
        LinkedHashMap<Object, Object> map = new LinkedHashMap<>(record.map);
        Object previous = map.put(key, value);
        state.setValue(new Record(Collections.unmodifiableMap(map), record.d + 1));
        return previous;
    }

    @Override
    public synchronized Object remove(Object key) {
        Record record = e();
        if (!record.map.containsKey(key)) {
            return null;
        }
        LinkedHashMap<Object, Object> map = new LinkedHashMap<>(record.map);
        Object previous = map.remove(key);
        state.setValue(new Record(Collections.unmodifiableMap(map), record.d + 1));
        return previous;
    }

    @Override
    public Object get(Object key) {
        return e().map.get(key);
    }

    @Override
    public boolean containsKey(Object key) {
        return e().map.containsKey(key);
    }

    @Override
    public int size() {
        return e().map.size();
    }

    @Override
    public Set<Entry<Object, Object>> entrySet() {
        return new AbstractSet<Entry<Object, Object>>() {
            @Override
            @SuppressWarnings("unchecked")
            public Iterator<Entry<Object, Object>> iterator() {
                return new EntryIterator(j85.this, e().map.entrySet().iterator(), 0);
            }

            @Override
            public int size() {
                return j85.this.size();
            }
        };
    }

    @Override
    public Set<Object> keySet() {
        return new AbstractSet<Object>() {
            @Override
            @SuppressWarnings("unchecked")
            public Iterator<Object> iterator() {
                return new EntryIterator(j85.this, e().map.entrySet().iterator(), 1);
            }

            @Override
            public int size() {
                return j85.this.size();
            }
        };
    }

    @Override
    public Collection<Object> values() {
        return new AbstractCollection<Object>() {
            @Override
            @SuppressWarnings("unchecked")
            public Iterator<Object> iterator() {
                return new EntryIterator(j85.this, e().map.entrySet().iterator(), 2);
            }

            @Override
            public int size() {
                return j85.this.size();
            }
        };
    }
}
