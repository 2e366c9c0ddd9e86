/* The positions MarkdownLexer's lookahead marks, with the capacity it was made for. */
package unnamed;

import java.util.BitSet;

public final class TokenBitSet extends BitSet {
    public final int size;

    public TokenBitSet(int size) {
        super(size);
        this.size = size;
    }
}
