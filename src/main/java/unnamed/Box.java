/*
 * A boxed entry ordered by its key (KeyComparator kind 5). The key must be Comparable to the keys it is
 * sorted with.
 */
package unnamed;

public final class Box {
    public final Object key;

    public Box(Object key) {
        this.key = key;
    }
}
