/*
 * The Markdown flavour the viewer parses with: GitHub Flavored Markdown (tables, strikethrough,
 * autolinks) of the JetBrains Markdown parser, remembered once per viewer. Its inline lexer is the
 * app's own MarkdownLexer, handed to the parser as the library's GeneratedLexer.
 */
package unnamed;

import org.intellij.markdown.IElementType;
import org.intellij.markdown.flavours.gfm.GFMFlavourDescriptor;
import org.intellij.markdown.lexer.GeneratedLexer;

public final class ScrollAnchor extends GFMFlavourDescriptor {
    @Override
    public org.intellij.markdown.lexer.MarkdownLexer createInlinesLexer() {
        return new org.intellij.markdown.lexer.MarkdownLexer(new GeneratedLexer() {
            private MarkdownLexer lexer = new MarkdownLexer(new LexerState(""));

            @Override
            public void reset(CharSequence buffer, int start, int end, int initialState) {
                LexerState source = new LexerState(buffer.toString());
                source.position = start;
                source.tokenStart = start;
                source.inputLength = end;
                source.mode = initialState;
                lexer = new MarkdownLexer(source);
            }

            @Override
            public IElementType advance() {
                lexer.advance();
                return lexer.currentToken;
            }

            @Override
            public int getTokenStart() {
                return lexer.tokenSource.tokenStart;
            }

            @Override
            public int getTokenEnd() {
                return lexer.tokenSource.position;
            }

            @Override
            public int getState() {
                return lexer.tokenSource.mode;
            }
        });
    }
}
