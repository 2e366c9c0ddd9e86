/*
 * Draws a parsed Markdown document: a column of its top-level blocks, each handed as a
 * MarkdownComponentModel (the document text, the block's node, the typography, the list depth) to
 * the element renderer for its type, the ComposeScreenLambda bodies 0-10 (ATX headings 5-6, setext
 * headings, quote, paragraph, bullet and ordered lists, fenced and indented code, table). ATX
 * headings 1-4 are drawn in their heading style, a thematic break as a rule line; link definitions
 * and blank lines draw nothing.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;
import kotlin.Unit;
import org.intellij.markdown.IElementType;
import org.intellij.markdown.MarkdownElementTypes;
import org.intellij.markdown.MarkdownTokenTypes;
import org.intellij.markdown.flavours.gfm.GFMElementTypes;

public final class MarkdownBlocks {
    private static final IElementType[] TYPES = {
            MarkdownElementTypes.ATX_5, MarkdownElementTypes.SETEXT_1, MarkdownElementTypes.ATX_6, MarkdownElementTypes.SETEXT_2,
            MarkdownElementTypes.BLOCK_QUOTE, MarkdownElementTypes.PARAGRAPH, MarkdownElementTypes.UNORDERED_LIST,
            MarkdownElementTypes.ORDERED_LIST, MarkdownElementTypes.CODE_FENCE, MarkdownElementTypes.CODE_BLOCK,
            GFMElementTypes.TABLE};
    private static final ComposableLambda[] RENDERERS = new ComposableLambda[TYPES.length];
    private static final Map<String, Object> TOP_LEVEL = Collections.singletonMap("markdown_list_depth", 0);

    static {
        for (int i = 0; i < RENDERERS.length; i++) {
            RENDERERS[i] = new ComposeScreenLambda(i);
        }
    }

    private MarkdownBlocks() {
    }

    /** The blocks of root (a MARKDOWN_FILE node over content), spaced by 8 dp. */
    public static void render(String content, BoundedSource root, MarkdownTypography styles, Modifier modifier, Composer composer) {
        PanelKit.column(composer, modifier, 8f, c -> {
            for (Object item : root.items()) {
                block(content, (BoundedSource) item, styles, c);
            }
            return Unit.INSTANCE;
        });
    }

    private static void block(String content, BoundedSource node, MarkdownTypography styles, Composer composer) {
        MarkdownElementType type = node.source;
        for (int i = 0; i < TYPES.length; i++) {
            if (type.is(TYPES[i])) {
                RENDERERS[i].invoke(new MarkdownComponentModel(content, node, styles, TOP_LEVEL), composer, 0);
                return;
            }
        }
        TextStyle heading = type.is(MarkdownElementTypes.ATX_1) ? styles.heading1
                : type.is(MarkdownElementTypes.ATX_2) ? styles.heading2
                : type.is(MarkdownElementTypes.ATX_3) ? styles.heading3
                : type.is(MarkdownElementTypes.ATX_4) ? styles.heading4 : null;
        if (heading != null) {
            TextButtonKt.create(content, node, heading, null, composer, 0, 8);
        } else if (type.is(MarkdownTokenTypes.HORIZONTAL_RULE)) {
            PanelKit.text(composer, "\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500", styles.text);
        } else if (!node.items().isEmpty() && !type.is(MarkdownElementTypes.LINK_DEFINITION)) {
            // Any other block (an HTML block, a GFM math block) shows as its text.
            PanelKit.text(composer, MarkdownText.inline(content, node), styles.paragraph);
        }
    }
}
