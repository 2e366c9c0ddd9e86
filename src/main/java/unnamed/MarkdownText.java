/*
 * Reading the text of a parsed Markdown node (a BoundedSource over the JetBrains parser's tree) as
 * it is shown: inline markup (emphasis markers, code-span backticks, link targets, the brackets of
 * link texts, quote markers) left out, soft line breaks as spaces, hard ones as new lines. Also
 * DEFAULT, the content child of a setext (underlined) heading, and create, the fenced code block
 * renderer: the lines between the fences in the theme's monospaced style.
 */
package unnamed;

import java.util.List;
import org.intellij.markdown.IElementType;
import org.intellij.markdown.MarkdownElementTypes;
import org.intellij.markdown.MarkdownTokenTypes;

public final class MarkdownText {
    /** Where a setext heading keeps its text. */
    public static final MarkdownElementType DEFAULT = new MarkdownElementType(MarkdownTokenTypes.SETEXT_CONTENT);
    /** Where an ATX (#) heading keeps its text. */
    public static final MarkdownElementType ATX_CONTENT = new MarkdownElementType(MarkdownTokenTypes.ATX_CONTENT);

    private MarkdownText() {
    }

    /** The fenced code block node as code. */
    public static void create(String content, BoundedSource node, Composer composer, int changed) {
        drawCode(composer, code(content, node));
    }

    /** The code lines of a fenced (CODE_FENCE) or indented (CODE_BLOCK) code block. */
    public static String code(String content, BoundedSource node) {
        StringBuilder out = new StringBuilder();
        List<BoundedSource> items = node.items();
        int first = -1;
        int last = -1;
        for (int i = 0; i < items.size(); i++) {
            BoundedSource child = items.get(i);
            if (child.source.is(MarkdownTokenTypes.CODE_FENCE_CONTENT) || child.source.is(MarkdownTokenTypes.CODE_LINE)) {
                if (first < 0) {
                    first = i;
                }
                last = i;
            }
        }
        for (int i = first; i >= 0 && i <= last; i++) {
            BoundedSource child = items.get(i);
            if (child.source.is(MarkdownTokenTypes.EOL)) {
                out.append('\n');
            } else if (child.source.is(MarkdownTokenTypes.CODE_LINE)) {
                // An indented block's lines carry the four columns of indent that make them code.
                String line = textOf(content, child);
                int strip = 0;
                while (strip < 4 && strip < line.length() && line.charAt(strip) == ' ') {
                    strip++;
                }
                out.append(line, strip, line.length());
            } else {
                out.append(textOf(content, child));
            }
        }
        return out.toString();
    }

    static void drawCode(Composer composer, String code) {
        ThemeColors theme = PanelKit.theme(composer);
        PanelKit.column(composer, ModifierChain.padding(Modifier.Companion, 12f, 8f, 0), 0f, c -> {
            PanelKit.text(c, code, theme.monoStyle);
            return kotlin.Unit.INSTANCE;
        });
    }

    /** The node's own characters in content. */
    public static String textOf(String content, BoundedSource node) {
        return content.substring(node.offset, node.offset + node.length);
    }

    /** The first child of node whose type is type, or null. */
    public static BoundedSource child(BoundedSource node, IElementType type) {
        for (Object item : node.items()) {
            BoundedSource child = (BoundedSource) item;
            if (child.source.is(type)) {
                return child;
            }
        }
        return null;
    }

    /** The node's text as shown: markup left out, spaces collapsed, trimmed. */
    public static String inline(String content, BoundedSource node) {
        StringBuilder out = new StringBuilder();
        appendInline(out, content, node);
        return out.toString().replaceAll("[ \\t]*\\n[ \\t]*", "\n").replaceAll("[ \\t]{2,}", " ").trim();
    }

    private static void appendInline(StringBuilder out, String content, BoundedSource node) {
        List<BoundedSource> items = node.items();
        MarkdownElementType type = node.source;
        if (items.isEmpty()) {
            if (type.is(MarkdownTokenTypes.EOL)) {
                out.append(' ');
            } else if (type.is(MarkdownTokenTypes.HARD_LINE_BREAK)) {
                out.append('\n');
            } else if (!type.is(MarkdownTokenTypes.BLOCK_QUOTE) && !type.is(MarkdownTokenTypes.ATX_HEADER)
                    && !type.is(MarkdownTokenTypes.LIST_BULLET) && !type.is(MarkdownTokenTypes.LIST_NUMBER)) {
                out.append(textOf(content, node));
            }
            return;
        }
        if (type.is(MarkdownElementTypes.LINK_DEFINITION)) {
            return;
        }
        if (type.is(MarkdownElementTypes.INLINE_LINK) || type.is(MarkdownElementTypes.FULL_REFERENCE_LINK)
                || type.is(MarkdownElementTypes.SHORT_REFERENCE_LINK)) {
            // A link shows its text only: the label between its brackets.
            BoundedSource label = child(node, MarkdownElementTypes.LINK_TEXT);
            if (label == null) {
                label = child(node, MarkdownElementTypes.LINK_LABEL);
            }
            if (label != null) {
                List<BoundedSource> parts = label.items();
                for (int i = 0; i < parts.size(); i++) {
                    BoundedSource part = parts.get(i);
                    boolean bracket = (i == 0 && part.source.is(MarkdownTokenTypes.LBRACKET))
                            || (i == parts.size() - 1 && part.source.is(MarkdownTokenTypes.RBRACKET));
                    if (!bracket) {
                        appendInline(out, content, part);
                    }
                }
            }
            return;
        }
        for (BoundedSource child : items) {
            MarkdownElementType childType = child.source;
            if ((type.is(MarkdownElementTypes.EMPH) || type.is(MarkdownElementTypes.STRONG)
                    || type.is(org.intellij.markdown.flavours.gfm.GFMElementTypes.STRIKETHROUGH))
                    && (childType.is(MarkdownTokenTypes.EMPH) || childType.is(org.intellij.markdown.flavours.gfm.GFMTokenTypes.TILDE))) {
                continue;
            }
            if (type.is(MarkdownElementTypes.CODE_SPAN) && childType.is(MarkdownTokenTypes.BACKTICK)) {
                continue;
            }
            if (type.is(MarkdownElementTypes.AUTOLINK) && (childType.is(MarkdownTokenTypes.LT) || childType.is(MarkdownTokenTypes.GT))) {
                continue;
            }
            if (type.is(MarkdownElementTypes.IMAGE) && childType.is(MarkdownTokenTypes.EXCLAMATION_MARK)) {
                continue;
            }
            appendInline(out, content, child);
        }
    }
}
