/*
 * The Markdown viewer's parser: the JetBrains MarkdownParser for a flavour, made on the first parse
 * and made again only when a parse asks for another flavour. parse turns a document into its tree.
 */
package unnamed;

import org.intellij.markdown.flavours.MarkdownFlavourDescriptor;
import org.intellij.markdown.parser.MarkdownParser;

public final class MarkdownParsing {
    private MarkdownFlavourDescriptor flavour;
    private MarkdownParser parser;

    public synchronized MarkdownNode parse(MarkdownFlavourDescriptor flavour, String text) {
        if (parser == null || this.flavour != flavour) {
            this.flavour = flavour;
            this.parser = new MarkdownParser(flavour);
        }
        return new MarkdownNode(parser.buildMarkdownTreeFromString(text), null);
    }
}
