/*
 * The text composable (ButtonText.Text) under the name button labels call it by.
 */
package unnamed;

/**
 * Forwards create's arguments, unchanged, to ButtonText.Text, so labels render exactly as the
 * shared text composable does.
 */
public final class ButtonTextKt {
    private ButtonTextKt() {
    }

    /**
     * The defaults mask travels as given, so its bits keep ButtonText's meanings.
     */
    public static void create(String text, Modifier modifier, long color, long fontSize, long letterSpacing, long lineHeight,
                              int textAlign, boolean softWrap, int overflow, int maxLines, TextStyle style,
                              Composer composer, int changed, int changed1, int defaults) {
        ButtonText.Text(text, modifier, color, fontSize, letterSpacing, lineHeight, textAlign, softWrap, overflow, maxLines, style, composer, changed, changed1, defaults);
    }
}
