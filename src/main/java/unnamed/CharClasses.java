/*
 * The character classes of LexerState's DFA (the served GFM inline lexer's two-level map: a block
 * per high byte, a class per low byte) and the token of a single delimiter char.
 */
package unnamed;

import org.intellij.markdown.IElementType;
import org.intellij.markdown.MarkdownTokenTypes;

public final class CharClasses {
    private static final int[] top = (int[]) LexerState.table("ZZ_CMAP_TOP");
    private static final int[] blocks = (int[]) LexerState.table("ZZ_CMAP_BLOCKS");

    public static int classOf(int codePoint) {
        return blocks[top[codePoint >> 8] | (codePoint & 0xFF)];
    }

    public static IElementType tokenFor(char ch) {
        switch (ch) {
            case '"': return MarkdownTokenTypes.DOUBLE_QUOTE;
            case '\'': return MarkdownTokenTypes.SINGLE_QUOTE;
            case '(': return MarkdownTokenTypes.LPAREN;
            case ')': return MarkdownTokenTypes.RPAREN;
            case '[': return MarkdownTokenTypes.LBRACKET;
            case ']': return MarkdownTokenTypes.RBRACKET;
            case '<': return MarkdownTokenTypes.LT;
            case '>': return MarkdownTokenTypes.GT;
            default: return MarkdownTokenTypes.BAD_CHARACTER;
        }
    }
}
