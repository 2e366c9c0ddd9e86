/*
 * The changed flags a restarted composable is called again with (ChangedFlags.update) under the
 * name the screen lambdas call it by.
 */
package unnamed;

public final class ModifierParams {
    private ModifierParams() {
    }

    public static int of(int flags) {
        return ChangedFlags.update(flags);
    }
}
