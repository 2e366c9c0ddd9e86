/*
 * A pair entry ordered by its key (KeyComparator kind 0). The key must be Comparable to the keys it is
 * sorted with.
 */
package unnamed;

public final class Pair2 {
    public final Object key;

    public Pair2(Object key) {
        this.key = key;
    }
}
