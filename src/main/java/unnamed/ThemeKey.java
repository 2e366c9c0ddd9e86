/*
 * The composition local giving the app theme (TextStyles.DEFAULT unless a caller provides
 * another), under all the names screens read it by, and sectionTitle, a text composable in the
 * theme's section-title style.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ThemeKey {
    public static final ThemeLocal LocalTheme = new ThemeLocal((Function0<Object>) () -> TextStyles.DEFAULT);
    public static final ThemeLocal INSTANCE = LocalTheme;
    public static final ThemeLocal local = LocalTheme;
    public static final ThemeLocal key = LocalTheme;
    public static final ThemeLocal a = LocalTheme;
    public static final ThemeLocal LOCAL_THEME = LocalTheme;
    public static final ThemeLocal KEY = LocalTheme;
    public static final ThemeLocal CURRENT = LocalTheme;
    public static final ThemeLocal styles = LocalTheme;

    private ThemeKey() {
    }

    public static void sectionTitle(String title, Composer composer, int changed) {
        ThemeColors theme = (ThemeColors) composer.consume(LocalTheme);
        ButtonText.Text(title, null, 0L, 0L, 0L, 0L, 0, false, 0, 0, theme.sectionTitle, composer, changed & 14, 0, 131070);
    }
}
