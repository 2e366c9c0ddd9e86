/*
 * The text composable (ButtonText) under the short name panels call it by: b.
 */
package unnamed;

public final class cm5 {
    private cm5() {
    }

    public static void b(String text, Modifier modifier, long color, long fontSize, long letterSpacing, long lineHeight,
            int textAlign, boolean softWrap, int overflow, int maxLines, TextStyle style, Composer composer, int changed,
            int changed1, int defaults) {
        ButtonText.b(text, modifier, color, fontSize, letterSpacing, lineHeight, textAlign, softWrap, overflow, maxLines, style,
                composer, changed, changed1, defaults);
    }
}
