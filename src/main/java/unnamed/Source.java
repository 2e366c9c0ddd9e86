/*
 * A source of bytes as the Java files name it: the copy's Okio Source (RawSource), which
 * DelegatingWrapper wraps, IndexedRef pairs with an index and a Host hands out.
 */
package unnamed;

public interface Source extends RawSource {
}
