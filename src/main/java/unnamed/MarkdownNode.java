/*
 * A node of the tree the JetBrains Markdown parser (org.intellij.markdown, GFM flavour) builds,
 * seen as the copy's BoundedSource: its element type, its start offset and length in the parsed
 * text, its children (items, wrapped the first time they are asked for) and its parent (cursor),
 * all read from the wrapped ASTNode. parse runs the real parser over a whole document.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import org.intellij.markdown.ast.ASTNode;
import org.intellij.markdown.flavours.gfm.GFMFlavourDescriptor;
import org.intellij.markdown.parser.MarkdownParser;

public final class MarkdownNode extends BoundedSource {
    public final ASTNode node;
    private List<BoundedSource> children;

    public MarkdownNode(ASTNode node, BoundedSource parent) {
        super(new MarkdownElementType(node.getType()), node.getStartOffset(), node.getEndOffset() - node.getStartOffset());
        this.node = node;
        this.cursor = parent;
    }

    /** The tree of text: its root is a MARKDOWN_FILE node. */
    public static MarkdownNode parse(String text) {
        return new MarkdownNode(new MarkdownParser(new GFMFlavourDescriptor()).buildMarkdownTreeFromString(text), null);
    }

    @Override
    public List items() {
        if (children == null) {
            List<BoundedSource> wrapped = new ArrayList<>();
            for (ASTNode child : node.getChildren()) {
                wrapped.add(new MarkdownNode(child, this));
            }
            children = wrapped;
        }
        return children;
    }
}
