/*
 * An entry ordered by its key, nulls first (SortComparator kind 18).
 */
package unnamed;

public final class SortableEntry {
    public final Comparable key;

    public SortableEntry(Comparable key) {
        this.key = key;
    }
}
