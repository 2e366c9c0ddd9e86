/*
 * Saveable state under the name some screens remember flags by: rememberFlag is
 * SavedFlags.remember.
 */
package unnamed;

public final class StateHelperKt {
    private StateHelperKt() {
    }

    public static MutableFlag rememberFlag(String key, Object init, Composer composer) {
        return SavedFlags.remember(key, init, composer);
    }
}
