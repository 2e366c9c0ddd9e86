/*
 * The cursor MarkdownLexer scans with: the input, the position and token bounds, the lexical mode
 * and its stack, and the open delimited construct. Its DFA tables are those of the served
 * markdown-jvm GFM inline lexer (org.intellij.markdown.flavours.gfm.lexer._GFMLexer, 0.7.14), whose
 * 42 actions MarkdownLexer's switch mirrors; they are read from that class once.
 */
package unnamed;

import java.lang.reflect.Field;

import org.intellij.markdown.IElementType;
import org.intellij.markdown.flavours.gfm.lexer._GFMLexer;
import org.intellij.markdown.lexer.Stack;

public final class LexerState {
    /** The lexer's modes: after a line start, inside a delimited construct, inside a code span. */
    static final int AFTER_LINE_START = 4;
    static final int DELIMITED = 6;
    static final int CODE_SPAN = 8;

    public static final CharClasses charClasses = new CharClasses();
    public static final int[] transitions = (int[]) table("ZZ_TRANS");
    public static final int[] rowOffsets = (int[]) table("ZZ_ROWMAP");
    public static final int[] acceptFlags = (int[]) table("ZZ_ATTRIBUTE");
    public static final int[] actions = (int[]) table("ZZ_ACTION");
    public static final int[] initialStates = (int[]) table("ZZ_LEXSTATE");
    public static final String[] errorText = (String[]) table("ZZ_ERROR_MSG");

    public final Stack modeStack = new Stack();
    public final FallbackTokens fallback = new FallbackTokens();
    public String input;
    public int inputLength;
    public int position;
    public int tokenStart;
    public int tokenEnd;
    public int mode;
    public int state;
    public boolean atEnd;
    /** Length of the backtick run that opened the current code span. */
    public int markerPos;
    public TokenBitSet visited;

    public LexerState(String input) {
        this.input = input;
        this.inputLength = input.length();
    }

    static Object table(String name) {
        try {
            Field field = _GFMLexer.class.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("markdown-jvm has no lexer table " + name, e);
        }
    }

    public int tokenLength() {
        return position - tokenStart;
    }

    public char charAt(int index) {
        return input.charAt(tokenStart + index);
    }

    /** Gives back the last count chars of the token to be scanned again. */
    public void pushBack(int count) {
        position -= count;
    }

    /** Leaves the current mode for the one saved on the stack, or the line mode when none is. */
    public void flushToken() {
        mode = modeStack.isEmpty() ? AFTER_LINE_START : ((Number) modeStack.pop()).intValue();
    }

    /** Whether inline markup counts here: after a line start, or inside a construct that allows it. */
    public boolean isEnabled() {
        return mode == AFTER_LINE_START || ((mode == DELIMITED || mode == CODE_SPAN) && fallback.inlines);
    }

    /**
     * Opens a construct delimited by the token's first and last chars: the current mode is saved,
     * its contents become contents, and only the opening char is kept as this token.
     */
    public IElementType fallbackTo(IElementType contents) {
        char opening = charAt(0);
        fallback.closer = charAt(tokenLength() - 1);
        fallback.error = contents;
        fallback.inlines = false;
        modeStack.push(mode);
        mode = DELIMITED;
        pushBack(tokenLength() - 1);
        return CharClasses.tokenFor(opening);
    }
}
