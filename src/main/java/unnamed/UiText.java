/*
 * The text composable (ButtonText.Text) under the name the record cards call it by: the text in a
 * style, with the same arguments and defaults mask.
 */
package unnamed;

public final class UiText {
    private UiText() {
    }

    public static void text(String text, Modifier modifier, long color, long fontSize, long letterSpacing, long lineHeight,
                            int textAlign, boolean softWrap, int overflow, int maxLines, TextStyle style,
                            Composer composer, int changed, int changed1, int defaults) {
        ButtonText.Text(text, modifier, color, fontSize, letterSpacing, lineHeight, textAlign, softWrap, overflow, maxLines,
                style, composer, changed, changed1, defaults);
    }
}
