/*
 * The theme under the name text-style locals are cast to; DEFAULT is the app theme every theme
 * local gives, and local is that local.
 */
package unnamed;

public final class TextStyles extends Typography {
    public static final TextStyles DEFAULT = new TextStyles();
    public static final CompositionLocal local = ThemeKey.LocalTheme;

    private TextStyles() {
    }
}
