/*
 * The theme local under the name screens read theme colours by.
 */
package unnamed;

public final class LocalThemeColors {
    public static final LocalKey local = ThemeKey.LocalTheme;

    private LocalThemeColors() {
    }
}
