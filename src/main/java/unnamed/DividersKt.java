/*
 * The block quote renderer of the Markdown viewer: a bar in the theme's secondary colour beside a
 * column of the quote's paragraphs in the quote style; a quote inside it is drawn there the same way.
 */
package unnamed;

import kotlin.Unit;
import org.intellij.markdown.MarkdownElementTypes;

public final class DividersKt {
    private DividersKt() {
    }

    public static void create(String content, BoundedSource node, TextStyle style, Composer composer, int changed) {
        TextStyle bar = PanelKit.theme(composer).secondaryTextColor;
        PanelKit.row(composer, null, 8f, r -> {
            PanelKit.text(r, "\u2503", bar);
            PanelKit.column(r, null, 4f, c -> {
                for (Object part : node.items()) {
                    BoundedSource child = (BoundedSource) part;
                    if (child.source.is(MarkdownElementTypes.BLOCK_QUOTE)) {
                        create(content, child, style, c, 0);
                    } else if (child.source.is(MarkdownElementTypes.CODE_FENCE) || child.source.is(MarkdownElementTypes.CODE_BLOCK)) {
                        MarkdownText.drawCode(c, MarkdownText.code(content, child));
                    } else if (!child.items().isEmpty()) {
                        PanelKit.text(c, MarkdownText.inline(content, child), style);
                    }
                }
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        });
    }
}
