/*
 * A wrapped entry ordered by its key (KeyComparator kind 3). The key must be Comparable to the keys it is
 * sorted with.
 */
package unnamed;

public final class Wrapper {
    public final Object key;

    public Wrapper(Object key) {
        this.key = key;
    }
}
