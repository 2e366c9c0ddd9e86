/*
 * A block of the JetBrains Markdown parser (its MarkerBlockImpl) under the names the copy's blocks
 * give its members: a allowsSubBlocks, b calcNextInterestingOffset, c doProcessToken (constraints
 * first), d getDefaultNodeType, e isInterestingOffset; the parser's calls reach them through the
 * library's names. Such a block, closed by the parser, is done (ClosingAction.DONE).
 */
package unnamed;

import org.intellij.markdown.IElementType;
import org.intellij.markdown.parser.LookaheadText;
import org.intellij.markdown.parser.ProductionHolder;
import org.intellij.markdown.parser.constraints.MarkdownConstraints;
import org.intellij.markdown.parser.markerblocks.MarkerBlock;
import org.intellij.markdown.parser.markerblocks.MarkerBlockImpl;

public abstract class yz2 extends MarkerBlockImpl {
    public yz2(MarkdownConstraints constraints, ProductionHolder.Marker marker) {
        super(constraints, marker);
    }

    public abstract boolean a();

    public abstract int b(LookaheadText.Position pos);

    public abstract MarkerBlock.ProcessingResult c(MarkdownConstraints constraints, LookaheadText.Position pos);

    public abstract IElementType d();

    public abstract boolean e(LookaheadText.Position pos);

    @Override
    public boolean allowsSubBlocks() {
        return a();
    }

    @Override
    protected int calcNextInterestingOffset(LookaheadText.Position pos) {
        return b(pos);
    }

    @Override
    protected MarkerBlock.ProcessingResult doProcessToken(LookaheadText.Position pos, MarkdownConstraints constraints) {
        return c(constraints, pos);
    }

    @Override
    public IElementType getDefaultNodeType() {
        return d();
    }

    @Override
    public boolean isInterestingOffset(LookaheadText.Position pos) {
        return e(pos);
    }

    @Override
    protected MarkerBlock.ClosingAction getDefaultAction() {
        return MarkerBlock.ClosingAction.DONE;
    }
}
