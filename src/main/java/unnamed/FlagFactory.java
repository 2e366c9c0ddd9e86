/*
 * Saveable state under the name some screens make their flags by: create is SavedFlags.remember.
 */
package unnamed;

public final class FlagFactory {
    private FlagFactory() {
    }

    public static MutableFlag create(String key, Object init, Composer composer) {
        return SavedFlags.remember(key, init, composer);
    }
}
