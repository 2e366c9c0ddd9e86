/*
 * A reference entry ordered by its key (KeyComparator kind 4). The key must be Comparable to the keys it is
 * sorted with.
 */
package unnamed;

public final class Ref {
    public final Object key;

    public Ref(Object key) {
        this.key = key;
    }
}
