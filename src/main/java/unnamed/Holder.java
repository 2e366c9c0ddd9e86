/*
 * An entry holder ordered by its key (KeyComparator kind 2). The key must be Comparable to the keys it is
 * sorted with.
 */
package unnamed;

public final class Holder {
    public final Object key;

    public Holder(Object key) {
        this.key = key;
    }
}
