/*
 * Keeps up to 16 entries in an ArrayList sorted by key and searched by binary search, with every
 * further entry in a TreeMap whose keys are all larger than the array's. The array and overflow
 * map start as shared empty collections and are replaced by real ones on first insert, so an empty
 * map allocates nothing. When the array is full, insertion evicts its largest entry into the
 * overflow map, and removal refills the array from the overflow's smallest key, which keeps the
 * split in key order. Every mutator first checks isImmutable.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

public final class SortedArrayMap extends AbstractMap {
    public static final int DEFAULT_INDEX = 0;
    public boolean isImmutable;
    public List entryList;
    public Map overflowMap;
    public volatile pm entrySetView;
    public Map descendingView;

    public static SortedArrayMap create() {
        SortedArrayMap sortedArrayMap = new SortedArrayMap();
        sortedArrayMap.entryList = Collections.emptyList();
        sortedArrayMap.descendingView = sortedArrayMap.overflowMap = Collections.emptyMap();
        return sortedArrayMap;
    }

    /**
     * Returns the index on a match, or -(insertionPoint + 1) otherwise. A key above the last entry
     * short-circuits without the loop: with 5 entries it returns -6, meaning insertion point 5.
     */
    public final int binarySearch(Comparable key) {
        int high = this.entryList.size() - 1;
        if (high >= 0) {
            int compareTo = key.compareTo(((g75) this.entryList.get(high)).k);
            if (compareTo > 0) {
                return -(high + 2);
            }
            if (compareTo == 0) {
                return high;
            }
        }
        int low = 0;
        while (low <= high) {
            int mid = (low + high) / 2;
            int cmp = key.compareTo(((g75) this.entryList.get(mid)).k);
            if (cmp < 0) {
                high = mid - 1;
            } else {
                if (cmp <= 0) {
                    return mid;
                }
                low = mid + 1;
            }
        }
        return -(low + 1);
    }

    public final void checkMutable() {
        if (this.isImmutable) {
            // Mutation of an immutable map is handed to m92.v() instead.
            m92.v();
        }
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final void clear() {
        checkMutable();
        if (!this.entryList.isEmpty()) {
            this.entryList.clear();
        }
        if (this.overflowMap.isEmpty()) {
            return;
        }
        this.overflowMap.clear();
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final boolean containsKey(Object obj) {
        // Keys must be Comparable; any other type fails this cast with ClassCastException.
        Comparable key = (Comparable) obj;
        return binarySearch(key) >= 0 || this.overflowMap.containsKey(key);
    }

    public final Set getOverflowEntries() {
        return (Set) (this.overflowMap.isEmpty() ? Collections.EMPTY_SET : this.overflowMap.entrySet());
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final Set entrySet() {
        if (this.entrySetView == null) {
            // Created on first use and reused afterwards.
            this.entrySetView = new pm(this, 1);
        }
        return this.entrySetView;
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SortedArrayMap)) {
            return super.equals(obj);
        }
        SortedArrayMap other = (SortedArrayMap) obj;
        int size = size();
        if (size != other.size()) {
            return false;
        }
        // When both arrays have the same length, entries are compared pairwise in order, and then
        // the overflow maps only if any entries exist there. Different array lengths fall back to
        // comparing entry sets.
        int arraySize = this.entryList.size();
        if (arraySize != other.entryList.size()) {
            return ((AbstractSet) entrySet()).equals(other.entrySet());
        }
        for (int i = 0; i < arraySize; i++) {
            if (!getEntry(i).equals(other.getEntry(i))) {
                return false;
            }
        }
        if (arraySize != size) {
            return this.overflowMap.equals(other.overflowMap);
        }
        return true;
    }

    public final Map.Entry getEntry(int i) {
        return (Map.Entry) this.entryList.get(i);
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final Object get(Object obj) {
        Comparable key = (Comparable) obj;
        int index = binarySearch(key);
        return index >= 0 ? ((g75) this.entryList.get(index)).l : this.overflowMap.get(key);
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final int hashCode() {
        int size = this.entryList.size();
        int hash = 0;
        for (int i = 0; i < size; i++) {
            hash += ((g75) this.entryList.get(i)).hashCode();
        }
        // Array entries are summed one by one, and the overflow's hash is added only when it is
        // non-empty.
        return this.overflowMap.size() > 0 ? hash + this.overflowMap.hashCode() : hash;
    }

    public final Object insert(Comparable key, Object value) {
        checkMutable();
        int index = binarySearch(key);
        if (index >= 0) {
            return ((g75) this.entryList.get(index)).setValue(value);
        }
        checkMutable();
        // The initial empty list cannot take additions, so it is swapped for an ArrayList sized
        // for the 16-entry limit.
        if (this.entryList.isEmpty() && !(this.entryList instanceof ArrayList)) {
            this.entryList = new ArrayList(16);
        }
        int insertionPoint = -(index + 1);
        // A key that would land at position 16 or later is larger than every array entry and goes
        // straight to the overflow map.
        if (insertionPoint >= 16) {
            return ensureOverflowMap().put(key, value);
        }
        // The array holds at most 16 entries; the largest one moves to the overflow map
        if (this.entryList.size() == 16) {
            // Index 15 holds the largest array key, so moving it keeps every overflow key above
            // every array key. insertionPoint is at most 15, so adding at it after the removal
            // stays in range.
            g75 evicted = (g75) this.entryList.remove(15);
            ensureOverflowMap().put(evicted.k, evicted.l);
        }
        // Returns null because a new key has no previous value.
        this.entryList.add(insertionPoint, new g75(this, key, value));
        return null;
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final Object put(Object obj, Object value) {
        return insert((Comparable) obj, value);
    }

    public final Object removeAt(int i) {
        checkMutable();
        Object value = ((g75) this.entryList.remove(i)).l;
        // The overflow's first entry has its smallest key, which is larger than every remaining
        // array key. Appending it at the end keeps the list sorted and the array full while
        // overflow entries remain.
        if (!this.overflowMap.isEmpty()) {
            Iterator it = ensureOverflowMap().entrySet().iterator();
            Map.Entry entry = (Map.Entry) it.next();
            this.entryList.add(new g75(this, (Comparable) entry.getKey(), entry.getValue()));
            it.remove();
        }
        return value;
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final Object remove(Object obj) {
        checkMutable();
        Comparable key = (Comparable) obj;
        int index = binarySearch(key);
        // Keys not found in the array are looked up in the overflow map only when it holds
        // entries.
        return index >= 0 ? removeAt(index) : this.overflowMap.isEmpty() ? null : this.overflowMap.remove(key);
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final int size() {
        return this.overflowMap.size() + this.entryList.size();
    }

    public final SortedMap ensureOverflowMap() {
        checkMutable();
        // Only the shared empty map is replaced, and the descending view is rebuilt from the new
        // TreeMap. The cast below relies on overflowMap being a TreeMap once it is non-empty.
        if (this.overflowMap.isEmpty() && !(this.overflowMap instanceof TreeMap)) {
            TreeMap treeMap = new TreeMap();
            this.overflowMap = treeMap;
            Map descendingMap = treeMap.descendingMap();
            this.descendingView = descendingMap;
        }
        return (SortedMap) this.overflowMap;
    }
}
