/*
 * A state value that can be written: a write of a different value recomposes every scope that
 * read it.
 */
package unnamed;

public interface MutableFlag extends StateEntry {
    void setValue(Object value);
}
