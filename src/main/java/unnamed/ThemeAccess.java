/*
 * Reads the theme's typography in force for a composable.
 */
package unnamed;

public final class ThemeAccess {
    private ThemeAccess() {
    }

    public static Typography typography(Composer composer) {
        return (Typography) composer.consume(ThemeKey.LocalTheme);
    }
}
