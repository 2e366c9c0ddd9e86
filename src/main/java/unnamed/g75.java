/*
 * One entry of a SortedArrayMap's sorted array: its key k and value l, ordered by key. Setting the
 * value goes through the map's mutability check; equality and hash follow Map.Entry's contract.
 */
package unnamed;

import java.util.Map;

public final class g75 implements Map.Entry, Comparable {
    public final Comparable k;
    public Object l;
    public final SortedArrayMap m;

    public g75(SortedArrayMap map, Comparable key, Object value) {
        this.m = map;
        this.k = key;
        this.l = value;
    }

    @Override
    public final int compareTo(Object other) {
        return this.k.compareTo(((g75) other).k);
    }

    @Override
    public final Object getKey() {
        return this.k;
    }

    @Override
    public final Object getValue() {
        return this.l;
    }

    @Override
    public final Object setValue(Object value) {
        this.m.checkMutable();
        Object old = this.l;
        this.l = value;
        return old;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) other;
        return Objects2.areEqual(this.k, entry.getKey()) && Objects2.areEqual(this.l, entry.getValue());
    }

    @Override
    public final int hashCode() {
        return (this.k == null ? 0 : this.k.hashCode()) ^ (this.l == null ? 0 : this.l.hashCode());
    }

    @Override
    public final String toString() {
        return this.k + "=" + this.l;
    }
}
