/*
 * The theme local under the name screens read typography by.
 */
package unnamed;

public final class TypographyLocals {
    public static final CompositionLocal LocalTypography = ThemeKey.LocalTheme;

    private TypographyLocals() {
    }
}
