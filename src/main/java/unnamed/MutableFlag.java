/*
 * A state value that can be written: a write of a different value recomposes every scope that
 * read it. rememberStored keeps one that survives recreation of its host.
 */
package unnamed;

public interface MutableFlag extends StateEntry {
    void setValue(Object value);

    /** A saveable state kept under key: SavedFlags.remember. */
    static MutableFlag rememberStored(String key, Object init, Composer composer) {
        return SavedFlags.remember(key, init, composer);
    }
}
