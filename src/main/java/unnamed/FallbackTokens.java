/*
 * The delimited construct LexerState is inside: the char that closes it, the token its contents
 * get (also what inline markup gives inside it) and whether inline markup counts there, as it
 * does until a construct that refuses it opens.
 */
package unnamed;

import org.intellij.markdown.IElementType;

public final class FallbackTokens {
    public char closer;
    public IElementType error;
    public boolean inlines = true;
}
