/*
 * One Markdown document to show: its text, the flavour and parser to read it with and the store of
 * its link definitions. parse reads it once (the tree is kept) and fills the link store.
 */
package unnamed;

public final class DisplayState {
    public final String content;
    public final ScrollAnchor flavour;
    public final MarkdownParsing parser;
    public final PointerState links;
    private volatile MarkdownNode root;

    public DisplayState(String content, ScrollAnchor flavour, MarkdownParsing parser, PointerState links) {
        this.content = content;
        this.flavour = flavour;
        this.parser = parser;
        this.links = links;
    }

    public synchronized MarkdownNode parse() {
        if (root == null) {
            MarkdownNode tree = parser.parse(flavour, content);
            links.collect(content, tree);
            root = tree;
        }
        return root;
    }

    /** The tree, or null before parse. */
    public MarkdownNode root() {
        return root;
    }
}
