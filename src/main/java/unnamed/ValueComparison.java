/*
 * Null-aware comparison under the name SortComparator calls: nulls sort first, otherwise the first
 * value's compareTo decides. It is fn6.e (the standard library's compareValues) under this name.
 */
package unnamed;

public final class ValueComparison {
    private ValueComparison() {
    }

    public static int compareNullable(Comparable a, Comparable b) {
        return fn6.e(a, b);
    }
}
