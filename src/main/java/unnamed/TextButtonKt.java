/*
 * Markdown viewer renderers: a heading (the text of its content child, ATX "#" content unless a
 * setext content type is given, in the heading's style) and the bullet and ordered lists. A list
 * draws each item as its marker beside a column of the item's paragraphs; a list nested in an item
 * is drawn there, one level deeper (bullets go •, ◦, ▪ by depth).
 */
package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import org.intellij.markdown.MarkdownElementTypes;
import org.intellij.markdown.MarkdownTokenTypes;

public final class TextButtonKt {
    private static final String[] BULLETS = {"\u2022", "\u25e6", "\u25aa"};

    private TextButtonKt() {
    }

    /** defaults bit 8: contentChildType left out, the ATX content is read. */
    public static void create(String content, BoundedSource node, TextStyle style, MarkdownElementType contentChildType,
                              Composer composer, int changed, int defaults) {
        MarkdownElementType type = (defaults & 8) != 0 || contentChildType == null ? MarkdownText.ATX_CONTENT : contentChildType;
        BoundedSource text = MarkdownText.child(node, type.type);
        if (text != null) {
            PanelKit.text(composer, MarkdownText.inline(content, text), style);
        }
    }

    /** marker gives an item's bullet from the depth (null: •, ◦, ▪ by depth); modifier null: none. */
    public static void createBulletList(String content, BoundedSource node, TextStyle style, int depth,
                                        Function1<Integer, String> marker, Modifier modifier, Composer composer, int changed) {
        String bullet = marker != null ? marker.invoke(depth) : BULLETS[Math.min(depth, BULLETS.length - 1)];
        list(content, node, style, depth, item -> bullet, modifier, composer);
    }

    /** marker gives an item's number text from its 1-based place (null: the number written in the text). */
    public static void createOrderedList(String content, BoundedSource node, TextStyle style, int depth,
                                         Function1<Integer, String> marker, Modifier modifier, Composer composer, int changed) {
        int[] place = {0};
        list(content, node, style, depth, item -> {
            place[0]++;
            if (marker != null) {
                return marker.invoke(place[0]);
            }
            BoundedSource number = MarkdownText.child(item, MarkdownTokenTypes.LIST_NUMBER);
            return number != null ? MarkdownText.textOf(content, number).trim() : place[0] + ".";
        }, modifier, composer);
    }

    private static void list(String content, BoundedSource node, TextStyle style, int depth,
                             Function1<BoundedSource, String> markerOf, Modifier modifier, Composer composer) {
        List<BoundedSource> items = node.items();
        PanelKit.column(composer, modifier, 4f, c -> {
            for (BoundedSource item : items) {
                if (!item.source.is(MarkdownElementTypes.LIST_ITEM)) {
                    continue;
                }
                String mark = markerOf.invoke(item);
                PanelKit.row(c, null, 6f, r -> {
                    PanelKit.text(r, mark, style);
                    PanelKit.column(r, null, 4f, body -> {
                        itemBody(content, item, style, depth, body);
                        return Unit.INSTANCE;
                    });
                    return Unit.INSTANCE;
                });
            }
            return Unit.INSTANCE;
        });
    }

    private static void itemBody(String content, BoundedSource item, TextStyle style, int depth, Composer composer) {
        for (Object part : item.items()) {
            BoundedSource child = (BoundedSource) part;
            MarkdownElementType type = child.source;
            if (type.is(MarkdownElementTypes.UNORDERED_LIST)) {
                createBulletList(content, child, style, depth + 1, null, null, composer, 0);
            } else if (type.is(MarkdownElementTypes.ORDERED_LIST)) {
                createOrderedList(content, child, style, depth + 1, null, null, composer, 0);
            } else if (type.is(MarkdownElementTypes.CODE_FENCE) || type.is(MarkdownElementTypes.CODE_BLOCK)) {
                MarkdownText.drawCode(composer, MarkdownText.code(content, child));
            } else if (!child.items().isEmpty()) {
                PanelKit.text(composer, MarkdownText.inline(content, child), style);
            }
        }
    }
}
