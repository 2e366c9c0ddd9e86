/*
 * The paragraph renderer of the Markdown viewer: the paragraph's text as shown (MarkdownText.inline)
 * in the paragraph style, through annotate first when one is given.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ListItemsKt {
    private ListItemsKt() {
    }

    public static void create(String content, BoundedSource node, Modifier modifier, TextStyle style,
                              Function1<String, String> annotate, Composer composer, int changed) {
        String text = MarkdownText.inline(content, node);
        if (annotate != null) {
            text = annotate.invoke(text);
        }
        ButtonText.Text(text, modifier, 0L, 0L, 0L, 0L, 0, false, 0, 0, style, composer, 0, 0, modifier == null ? 131070 : 131068);
    }
}
