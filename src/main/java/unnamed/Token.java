/*
 * A token entry ordered by its key (KeyComparator kind 7). The key must be Comparable to the keys it is
 * sorted with.
 */
package unnamed;

public final class Token {
    public final Object key;

    public Token(Object key) {
        this.key = key;
    }
}
