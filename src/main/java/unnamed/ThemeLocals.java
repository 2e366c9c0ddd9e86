/*
 * The theme local under the names screens read the text theme by.
 */
package unnamed;

public final class ThemeLocals {
    public static final CompositionLocal textTheme = ThemeKey.LocalTheme;
    public static final CompositionLocal TYPOGRAPHY = ThemeKey.LocalTheme;

    private ThemeLocals() {
    }
}
