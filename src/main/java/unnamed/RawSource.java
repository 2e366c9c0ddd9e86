/*
 * A source of bytes, read from front to back (the copy's Okio Source).
 */
package unnamed;

public interface RawSource {
}
