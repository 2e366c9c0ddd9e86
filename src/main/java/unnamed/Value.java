/*
 * A value entry ordered by its key (KeyComparator kind 6). The key must be Comparable to the keys it is
 * sorted with.
 */
package unnamed;

public final class Value {
    public final Object key;

    public Value(Object key) {
        this.key = key;
    }
}
