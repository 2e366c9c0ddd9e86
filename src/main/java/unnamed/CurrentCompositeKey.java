/*
 * Reads where the composer stands: the compound key hash of the current position folded into an
 * int (the same for the same place on every pass), and the composition locals in force there.
 */
package unnamed;

public final class CurrentCompositeKey {
    private CurrentCompositeKey() {
    }

    public static int currentKey(Composer composer) {
        return Long.hashCode(composer.compoundKeyHash);
    }

    public static int d(Composer composer) {
        return currentKey(composer);
    }

    public static hn3 get(Composer composer) {
        return composer.currentCompositionLocalScope();
    }
}
