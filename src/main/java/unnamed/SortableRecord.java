/*
 * A record ordered by its key, nulls first (SortComparator kind 19).
 */
package unnamed;

public final class SortableRecord {
    public final Comparable key;

    public SortableRecord(Comparable key) {
        this.key = key;
    }
}
