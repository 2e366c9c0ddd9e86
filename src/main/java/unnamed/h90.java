/*
 * The theme's colour local under its short name: a gives the app theme (ThemeColors), whose
 * error is the error colour.
 */
package unnamed;

public final class h90 {
    public static final CompositionLocal a = ThemeKey.LocalTheme;

    private h90() {
    }
}
