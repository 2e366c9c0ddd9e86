/*
 * The entry set of a SortedArrayMap, a live view: kind 1 walks the entries in ascending key order
 * (the sorted array, then the overflow map), any other kind in descending order (the overflow's
 * descending view, then the array back to front). Adding an entry puts it into the map; removing
 * one, through the set or its iterator, removes it from the map.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;

public final class pm extends AbstractSet {
    public final SortedArrayMap map;
    public final int kind;

    public pm(SortedArrayMap map, int kind) {
        this.map = map;
        this.kind = kind;
    }

    @Override
    public final Iterator iterator() {
        return this.kind == 1 ? new Ascending() : new Descending();
    }

    @Override
    public final int size() {
        return this.map.size();
    }

    @Override
    public final boolean contains(Object obj) {
        Map.Entry entry = (Map.Entry) obj;
        Object value = this.map.get(entry.getKey());
        Object expected = entry.getValue();
        return value == expected || (value != null && value.equals(expected));
    }

    @Override
    public final boolean add(Object obj) {
        if (contains(obj)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) obj;
        this.map.insert((Comparable) entry.getKey(), entry.getValue());
        return true;
    }

    @Override
    public final boolean remove(Object obj) {
        if (!contains(obj)) {
            return false;
        }
        this.map.remove(((Map.Entry) obj).getKey());
        return true;
    }

    @Override
    public final void clear() {
        this.map.clear();
    }

    // Array entries by index, then the overflow map's entries; removal keeps the index in step.
    private final class Ascending implements Iterator {
        private int index = -1;
        private boolean removable;
        private Iterator overflow;

        private Iterator overflow() {
            if (this.overflow == null) {
                this.overflow = map.overflowMap.entrySet().iterator();
            }
            return this.overflow;
        }

        @Override
        public boolean hasNext() {
            return this.index + 1 < map.entryList.size()
                    || (!map.overflowMap.isEmpty() && overflow().hasNext());
        }

        @Override
        public Object next() {
            this.removable = true;
            this.index++;
            if (this.index < map.entryList.size()) {
                return map.entryList.get(this.index);
            }
            if (map.overflowMap.isEmpty()) {
                throw new NoSuchElementException();
            }
            return overflow().next();
        }

        @Override
        public void remove() {
            if (!this.removable) {
                throw new IllegalStateException("remove() was called before next()");
            }
            this.removable = false;
            map.checkMutable();
            if (this.index < map.entryList.size()) {
                map.removeAt(this.index);
                this.index--;
            } else {
                overflow().remove();
            }
        }
    }

    // The overflow's descending view first, then the array from its last entry to its first.
    private final class Descending implements Iterator {
        private int index = map.entryList.size();
        private Iterator overflow;

        private Iterator overflow() {
            if (this.overflow == null) {
                this.overflow = map.descendingView.entrySet().iterator();
            }
            return this.overflow;
        }

        @Override
        public boolean hasNext() {
            return (this.index > 0 && this.index <= map.entryList.size()) || overflow().hasNext();
        }

        @Override
        public Object next() {
            if (overflow().hasNext()) {
                return overflow().next();
            }
            this.index--;
            if (this.index < 0) {
                throw new NoSuchElementException();
            }
            return map.entryList.get(this.index);
        }
    }
}
