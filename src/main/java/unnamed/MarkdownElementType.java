/*
 * The type of a node of a parsed Markdown tree (a heading, a paragraph, a list item, a code span),
 * known by its name; BoundedSource holds one with the node's offsets in the text.
 */
package unnamed;

public class MarkdownElementType {
    public final String name;

    public MarkdownElementType(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
