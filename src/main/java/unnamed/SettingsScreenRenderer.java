/*
 * The text layout under a basic text: text's characters in style, coloured by color (a producer of
 * a packed colour; null: the style's colour), wrapped when softWrap, on at most maxLines lines
 * (0: no limit), cut as overflow says. The inline content, font resolver, selection and the two
 * callbacks are taken for the restart (SettingsScreenFunction) only: this text has no inline
 * content, selection or translation, and its fonts are Android's.
 */
package unnamed;

import java.util.Map;

public final class SettingsScreenRenderer {
    private SettingsScreenRenderer() {
    }

    public static void render(Modifier2 modifier, AnnotatedText text, Callback2 onTextLayout, boolean hasInlineContent, Map inlineContent,
                              TextStyle style, int overflow, boolean softWrap, int maxLines, int minLines, Object fontFamilyResolver,
                              Object selectionController, Clock color, Callback2 onShowTranslation, Composer composer, int changed,
                              int defaults) {
        composer.startRestartGroup(-1712958541);
        long produced = color == null ? 0L : (Long) color.invoke();
        ButtonText.Text(text.content, modifier, produced, 0L, 0L, 0L, 0, softWrap, overflow, maxLines, style, composer, 0, 0,
                modifier == null ? 2 : 0);
        composer.endRestartGroup().block = new SettingsScreenFunction(modifier, text, onTextLayout, hasInlineContent, inlineContent, style,
                overflow, softWrap, maxLines, minLines, fontFamilyResolver, selectionController, color, onShowTranslation, changed, defaults);
    }
}
