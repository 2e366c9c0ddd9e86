/*
 * The indented code block renderer of the Markdown viewer: the block's lines, their four columns
 * of indent taken off, in the theme's monospaced style.
 */
package unnamed;

public final class ChipsKt {
    private ChipsKt() {
    }

    public static void create(String content, BoundedSource node, Composer composer, int changed) {
        MarkdownText.drawCode(composer, MarkdownText.code(content, node));
    }
}
