/*
 * Modifier element showing a string in a style (see TextNode).
 */
package unnamed;

/**
 * Carries the four text settings into a TextNode; create builds a node and fills it through
 * update, so a new node and an updated one are set up the same way.
 */
public final class TextElement extends ModifierNodeElement<TextNode> {
    public final String text;
    public final TextStyle style;
    public final boolean softWrap;
    public final int maxLines;

    public TextElement(String text, TextStyle style, boolean softWrap, int maxLines) {
        this.text = text;
        this.style = style;
        this.softWrap = softWrap;
        this.maxLines = maxLines;
    }

    @Override
    public TextNode create() {
        TextNode node = new TextNode();
        update(node);
        return node;
    }

    @Override
    public void update(TextNode node) {
        node.text = text;
        node.style = style;
        node.softWrap = softWrap;
        node.maxLines = maxLines;
        // The node's kept layout was built for the old text and style and is reused whenever width
        // and density match, so it must be dropped here or the new values would not show.
        node.reset();
        node.invalidate();
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof TextElement)) {
            return false;
        }
        TextElement o = (TextElement) other;
        // Compares the same four fields that hashCode mixes, so equal elements hash alike; a field
        // added to the element must go into both.
        return o.text.equals(text) && o.style.equals(style) && o.softWrap == softWrap && o.maxLines == maxLines;
    }

    @Override
    public int hashCode() {
        return ((text.hashCode() * 31 + style.hashCode()) * 31 + Boolean.hashCode(softWrap)) * 31 + maxLines;
    }
}
