/*
 * Table-driven Markdown tokenizer. nextToken runs a DFA over the LexerState input using the static
 * transitions, rowOffsets and acceptFlags tables, keeps the longest accepted match, and maps the
 * accepting state through actions to a token, a mode change or a rescan. LexerState holds the
 * cursor shared by all of this: position, tokenStart, tokenEnd, mode and a mode stack, which the
 * actions adjust through pushBack, flushToken and direct assignments. advance calls nextToken into
 * currentToken and calls it again while the new token repeats previousToken and belongs to
 * skippedTokens.
 */
package unnamed;

import java.util.BitSet;
import java.util.Set;

import kotlin.collections.SetsKt;

import org.intellij.markdown.IElementType;
import org.intellij.markdown.MarkdownTokenTypes;
import org.intellij.markdown.flavours.gfm.GFMTokenTypes;
import org.intellij.markdown.lexer.Stack;

public final class MarkdownLexer {
    // Consecutive tokens of these kinds are merged by advance()
    public static final Set skippedTokens = SetsKt.setOf(new IElementType[]{MarkdownTokenTypes.TEXT, MarkdownTokenTypes.WHITE_SPACE,
            MarkdownTokenTypes.CODE_LINE, MarkdownTokenTypes.LINK_ID, MarkdownTokenTypes.LINK_TITLE, MarkdownTokenTypes.URL,
            MarkdownTokenTypes.AUTOLINK, MarkdownTokenTypes.EMAIL_AUTOLINK, MarkdownTokenTypes.BAD_CHARACTER});
    /**
     * Compared with each new token in advance; no method of this class assigns it.
     */
    public IElementType previousToken;
    public IElementType currentToken;
    public int scanStart;
    public int scanEnd;
    public int scanLimit;
    /**
     * End offset of the token current before the latest fetch, computed in advance as tokenStart
     * plus tokenLength.
     */
    public int tokenEnd;
    /**
     * Cursor and mode state supplied by the caller; every position and mode change made here is
     * visible through it.
     */
    public final LexerState tokenSource;
    public String pendingText;

    public MarkdownLexer(LexerState tokenSource) {
        this.tokenSource = tokenSource;
        this.pendingText = "";
    }

    /**
     * Returns the next token kind, or null once the input is exhausted with nothing matched, after
     * setting atEnd. Actions that produce no token loop back and scan again from the updated
     * position.
     */
    public final IElementType nextToken() {
        LexerState source = this.tokenSource;
        Stack modeStack = source.modeStack;
        FallbackTokens fallback = source.fallback;
        CharClasses charClasses = LexerState.charClasses;
        int inputLength = source.inputLength;
        String input = source.input;
        int[] transitions = LexerState.transitions;
        int[] rowOffsets = LexerState.rowOffsets;
        int[] acceptFlags = LexerState.acceptFlags;
        while (true) {
            int position = source.position;
            source.tokenStart = position;
            source.tokenEnd = position;
            // Each attempt starts from the current mode's initial state; if that state already
            // accepts, an empty match at position becomes the fallback.
            int accepted = LexerState.initialStates[source.mode];
            source.state = accepted;
            int acceptEnd;
            if ((acceptFlags[accepted] & 1) == 1) {
                acceptEnd = position;
            } else {
                acceptEnd = position;
                accepted = -1;
            }
            int codePoint;
            // Longest-match loop: each accepting state reached updates acceptEnd, so the cursor
            // later rewinds to the last accept rather than to where the DFA stopped.
            while (true) {
                if (position >= inputLength) {
                    // When input runs out and atEnd is false, tokenEnd records how far the scan
                    // got, position falls back to the last accept, and codePoint -1 signals end of
                    // input.
                    if (!source.atEnd) {
                        source.tokenEnd = position;
                        source.position = acceptEnd;
                        input = source.input;
                        inputLength = source.inputLength;
                    }
                    codePoint = -1;
                    break;
                }
                codePoint = input.charAt(position);
                // Combine a surrogate pair into one code point
                if (Character.isHighSurrogate((char) codePoint)) {
                    int lowIndex = position + 1;
                    if (lowIndex < input.length()) {
                        char low = input.charAt(lowIndex);
                        if (Character.isLowSurrogate(low)) {
                            // Example: high 0xD83D and low 0xDE00 give 0x1F600; the result exceeds
                            // 65535, so the next line advances by two chars.
                            codePoint = (codePoint << 10) + low - 56613888;
                        }
                    }
                }
                position += codePoint >= 65536 ? 2 : 1;
                int rowOffset = rowOffsets[source.state];
                // The next state comes from the flattened table at the current state's row offset
                // plus the character's class; -1 means there is no transition.
                int nextState = transitions[CharClasses.classOf(codePoint) + rowOffset];
                if (nextState == -1) {
                    break;
                }
                source.state = nextState;
                int flags = acceptFlags[nextState];
                if ((flags & 1) != 1) {
                    continue;
                }
                // Accept flag 8 ends the match at once instead of trying for a longer one.
                if ((flags & 8) == 8) {
                    acceptEnd = position;
                    accepted = nextState;
                    break;
                }
                acceptEnd = position;
                accepted = nextState;
            }
            source.position = acceptEnd;
            // null is returned only when end of input was hit and tokenEnd still equals
            // tokenStart.
            if (codePoint == -1 && source.tokenStart == source.tokenEnd) {
                source.atEnd = true;
                return null;
            }
            // A negative accepted means no accepting state was reached; it falls to the default
            // case and throws.
            if (accepted >= 0) {
                accepted = LexerState.actions[accepted];
            }
            IElementType whiteSpace = MarkdownTokenTypes.WHITE_SPACE;
            IElementType backtick = MarkdownTokenTypes.BACKTICK;
            IElementType hardLineBreak = MarkdownTokenTypes.HARD_LINE_BREAK;
            IElementType text = MarkdownTokenTypes.TEXT;
            int advanced = 0;
            switch (accepted) {
                case 1:
                    // Action 1 calls pushBack with the full token length, flushes the token and
                    // restarts the outer loop, so this match yields no token.
                    source.pushBack(source.tokenLength());
                    source.flushToken();
                    continue;
                case 2:
                    return MarkdownTokenTypes.BLOCK_QUOTE;
                case 3:
                    return text;
                case 4:
                    return whiteSpace;
                case 5:
                    {
                        // The match is split at its first newline: at index two or more it returns
                        // HARD_LINE_BREAK, and at index one WHITE_SPACE, after pushBack of the
                        // chars from the newline on. Example: a three-char match with the newline
                        // at index 2 calls pushBack(1).
                        int newlineIndex = TextSearch.indexOfText(
                                source.input.subSequence(source.tokenStart, acceptEnd).toString(), "\n", 0, false, 6);
                        if (newlineIndex >= 2) {
                            source.pushBack(source.tokenLength() - newlineIndex);
                            return hardLineBreak;
                        }
                        if (newlineIndex > 0) {
                            source.pushBack(source.tokenLength() - newlineIndex);
                            return whiteSpace;
                        }
                        // In mode 8 the token is flushed before the EOL scan below.
                        if (source.mode == 8) {
                            source.flushToken();
                        }
                        int index;
                        // Searching from index 1 for another newline: if one is found, pushBack
                        // receives the chars from it to the end; otherwise the mode resets to 0
                        // and all but the first char are pushed back.
                        for (index = 1; index < source.tokenLength() && source.charAt(index) != '\n'; index++) {}
                        if (index != source.tokenLength()) {
                            source.pushBack(source.tokenLength() - index);
                        } else {
                            source.mode = 0;
                            source.pushBack(source.tokenLength() - 1);
                        }
                        return MarkdownTokenTypes.EOL;
                    }
                case 6:
                    return MarkdownTokenTypes.EXCLAMATION_MARK;
                case 7:
                    return CharClasses.tokenFor(source.charAt(0));
                case 8:
                    // Actions 8, 9, 11, 12 and 16 depend on isEnabled; when it is false they
                    // return fallback.error instead.
                    if (source.isEnabled()) {
                        return GFMTokenTypes.DOLLAR;
                    }
                    return fallback.error;
                case 9:
                    if (source.isEnabled()) {
                        return MarkdownTokenTypes.EMPH;
                    }
                    return fallback.error;
                case 10:
                    return MarkdownTokenTypes.COLON;
                case 11:
                    if (source.isEnabled()) {
                        // An opening backtick run saves its length in markerPos, pushes the
                        // current mode onto modeStack and enters mode 8; action 14 treats only a
                        // run of that same length as the closer.
                        source.markerPos = source.tokenLength();
                        modeStack.add(Integer.valueOf(source.mode));
                        source.mode = 8;
                        return backtick;
                    }
                    return fallback.error;
                case 12:
                    {
                        IElementType tilde = GFMTokenTypes.TILDE;
                        if (source.isEnabled()) {
                            return tilde;
                        }
                        return fallback.error;
                    }
                case 13:
                    // A char matching fallback.closer restores the mode saved when the construct
                    // opened, popping one extra entry first when in mode 8; any other char yields
                    // fallback.error.
                    if (source.charAt(0) == fallback.closer) {
                        if (source.mode == 8) {
                            modeStack.pop();
                        }
                        source.mode = ((Number) modeStack.pop()).intValue();
                        return CharClasses.tokenFor(source.charAt(0));
                    }
                    return fallback.error;
                case 14:
                    // A backtick run of the saved length resets markerPos and flushes; runs of
                    // other lengths still return BACKTICK.
                    if (source.tokenLength() == source.markerPos) {
                        source.markerPos = 0;
                        source.flushToken();
                    }
                    return backtick;
                case 15:
                    {
                        // Consume exactly one code point after the token start
                        int index = source.tokenStart;
                        int length = input.length();
                        // The position becomes tokenStart plus one or two chars, replacing the
                        // DFA's acceptEnd; at end of input IndexOutOfBoundsException is thrown.
                        if (index < 0 || index > length) {
                            throw new IndexOutOfBoundsException();
                        }
                        for (; index < length && advanced < 1; advanced++) {
                            int next = index + 1;
                            if (Character.isHighSurrogate(input.charAt(index)) && next < length
                                    && Character.isLowSurrogate(input.charAt(next))) {
                                index += 2;
                            } else {
                                index = next;
                            }
                        }
                        if (advanced < 1) {
                            throw new IndexOutOfBoundsException();
                        }
                        source.position = index;
                        return hardLineBreak;
                    }
                case 16:
                    if (source.isEnabled()) {
                        return text;
                    }
                    return fallback.error;
                case 17:
                    return MarkdownTokenTypes.HTML_TAG;
                case 18:
                    return source.fallbackTo(MarkdownTokenTypes.EMAIL_AUTOLINK);
                case 19:
                    return source.fallbackTo(MarkdownTokenTypes.AUTOLINK);
                case 20:
                    {
                        // Trim trailing punctuation and unbalanced ')' from an autolink
                        int end = source.tokenLength();
                        int index = end - 1;
                        if (source.charAt(index) != '/') {
                            int openParens = -1;
                            for (; -1 < index; index--) {
                                char ch = source.charAt(index);
                                if (ch == ')') {
                                    if (openParens == -1) {
                                        openParens = 0;
                                        for (int scan = index; -1 < scan; scan--) {
                                            char other = source.charAt(scan);
                                            if (other == ')') {
                                                openParens++;
                                            } else if (other == '(' && --openParens <= 0) {
                                                break;
                                            }
                                        }
                                    }
                                    if (openParens <= 0) {
                                        break;
                                    }
                                    openParens--;
                                } else if (TextSearch.indexOfChar(".,:;!?\"'*_~]`", ch, 0, 6) == -1) {
                                    break;
                                }
                                end--;
                            }
                            source.pushBack(source.tokenLength() - end);
                        } else {
                            for (; source.charAt(end - 2) == '/'; end--) {}
                            source.pushBack(source.tokenLength() - end);
                        }
                        return GFMTokenTypes.GFM_AUTOLINK;
                    }
                case 21:
                    {
                        int index = source.tokenStart;
                        TokenBitSet visited = source.visited;
                        // The bitset is replaced when missing or too small; it needs one bit per
                        // char plus one for the end position.
                        if (visited == null || visited.size <= input.length()) {
                            source.visited = new TokenBitSet(input.length() + 1);
                        }
                        BitSet accepts = source.visited;
                        accepts.getClass();
                        int state;
                        int ch;
                        int row;
                        // Forward pass: mark positions where the sub-automaton accepts
                        for (state = 5; state != -1 && index < source.position;
                                state = transitions[CharClasses.classOf(ch) + row]) {
                            // The forward pass starts at state 5 and marks each position reached
                            // where the state accepts; positions up to source.position that are
                            // never reached are cleared below.
                            accepts.set(index, (acceptFlags[state] & 1) == 1);
                            ch = input.charAt(index);
                            if (Character.isHighSurrogate((char) ch)) {
                                int lowIndex = index + 1;
                                if (lowIndex < input.length()) {
                                    char low = input.charAt(lowIndex);
                                    if (Character.isLowSurrogate(low)) {
                                        ch = (ch << 10) + low - 56613888;
                                    }
                                }
                            }
                            index += ch >= 65536 ? 2 : 1;
                            row = rowOffsets[state];
                        }
                        if (state != -1) {
                            int next = index + 1;
                            // advanced is 0 on this path, so the final position is marked only
                            // when the state accepts.
                            accepts.set(index, (acceptFlags[state] & 1) == 1 ? true : advanced != 0);
                            index = next;
                        }
                        int end;
                        while (true) {
                            end = source.position;
                            if (index > end) {
                                break;
                            }
                            accepts.clear(index);
                            index++;
                        }
                        int back;
                        int backRow;
                        // Backward pass: shrink the match to the last accepted position
                        for (int backState = 6; !accepts.get(end) || (acceptFlags[backState] & 1) != 1;
                                backState = transitions[CharClasses.classOf(back) + backRow]) {
                            int prev = end - 1;
                            back = input.charAt(prev);
                            if (Character.isLowSurrogate((char) back) && prev > 0) {
                                char high = input.charAt(end - 2);
                                if (Character.isHighSurrogate(high)) {
                                    back = (high << 10) + back - 56613888;
                                }
                            }
                            end -= back >= 65536 ? 2 : 1;
                            backRow = rowOffsets[backState];
                        }
                        source.position = end;
                        return text;
                    }
                case 22:
                case 23:
                case 24:
                case 25:
                case 26:
                case 27:
                case 28:
                case 29:
                case 30:
                case 31:
                case 32:
                case 33:
                case 34:
                case 35:
                case 36:
                case 37:
                case 38:
                case 39:
                case 40:
                case 41:
                case 42:
                    // Actions 22 through 42 produce no token; the outer loop scans again from the
                    // updated position.
                    continue;
                default:
                    {
                        // Any other action, including -1 for no accept, throws an Error whose
                        // message comes from errorText, with entry 0 used if reading entry 1
                        // fails.
                        String[] errorText = LexerState.errorText;
                        String message;
                        try {
                            message = errorText[1];
                        } catch (Exception e) {
                            message = errorText[0];
                        }
                        throw new Error(message);
                    }
            }
        }
    }

    /**
     * Each pass records in tokenEnd the end of the token current before the fetch, then stores the
     * new token in currentToken. The loop repeats only while the new token equals a non-null
     * previousToken whose kind is in skippedTokens.
     */
    public final void advance() {
        IElementType next;
        IElementType previous;
        do {
            LexerState source = this.tokenSource;
            int start = source.tokenStart;
            tokenEnd = source.tokenLength() + start;
            next = currentToken = nextToken();
            previous = this.previousToken;
        } while (Objects2.areEqual(next, previous) && previous != null && skippedTokens.contains(previous));
    }
}
