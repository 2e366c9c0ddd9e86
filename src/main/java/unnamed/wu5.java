/*
 * The theme's text style local under its short name: a gives the app theme (ThemeColors), whose
 * captionStyle is the caption style.
 */
package unnamed;

public final class wu5 {
    public static final p11 a = ThemeKey.LocalTheme;

    private wu5() {
    }
}
