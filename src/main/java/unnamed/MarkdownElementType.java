/*
 * The type of a node of a parsed Markdown tree (a heading, a paragraph, a list item, a code span),
 * known by its name; BoundedSource holds one with the node's offsets in the text. type is the
 * JetBrains Markdown parser's own element type (org.intellij.markdown.IElementType) it stands for,
 * so renderers compare it with MarkdownElementTypes, MarkdownTokenTypes and the GFM types.
 */
package unnamed;

import org.intellij.markdown.IElementType;

public class MarkdownElementType {
    public final String name;
    public final IElementType type;

    public MarkdownElementType(String name) {
        this(new IElementType(name));
    }

    public MarkdownElementType(IElementType type) {
        this.name = type.getName();
        this.type = type;
    }

    /** True when this stands for the parser's element type given. */
    public boolean is(IElementType other) {
        return type == other;
    }

    @Override
    public String toString() {
        return name;
    }
}
