/*
 * A tuple entry ordered by its key (KeyComparator kind 1). The key must be Comparable to the keys it is
 * sorted with.
 */
package unnamed;

public final class Tuple {
    public final Object key;

    public Tuple(Object key) {
        this.key = key;
    }
}
