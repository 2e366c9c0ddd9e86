/*
 * A yz2 rule with a fixed integer threshold: c classifies an input by comparing input.c with the
 * threshold, b reports the threshold for any input, a is always false and e always true. It is the
 * JetBrains Markdown parser's LinkReferenceDefinitionMarkerBlock: a link reference definition's
 * block, which cancels before its end offset, is done after it, and makes a LINK_DEFINITION node.
 */
package unnamed;

import org.intellij.markdown.IElementType;
import org.intellij.markdown.MarkdownElementTypes;
import org.intellij.markdown.parser.LookaheadText;
import org.intellij.markdown.parser.ProductionHolder;
import org.intellij.markdown.parser.constraints.MarkdownConstraints;
import org.intellij.markdown.parser.markerblocks.MarkerBlock;

public final class ThresholdRule extends yz2 {

    public final int threshold;

    public ThresholdRule(MarkdownConstraints scope, ProductionHolder.Marker params, int minIndex) {
        super(scope, params);
        scope.getClass();
        this.threshold = minIndex;
    }

    @Override
    public boolean a() {
        return false;
    }

    @Override
    public int b(LookaheadText.Position input) {
        return this.threshold;
    }

    @Override
    public MarkerBlock.ProcessingResult c(MarkdownConstraints scope, LookaheadText.Position input) {
        scope.getClass();
        // For example, with threshold 3 an input offset of 2 yields CANCEL, while 3 or more yields
        // DEFAULT.
        if (input.getOffset() < this.threshold) {
            return MarkerBlock.ProcessingResult.Companion.getCANCEL();
        }
        return MarkerBlock.ProcessingResult.Companion.getDEFAULT();
    }

    @Override
    public IElementType d() {
        return MarkdownElementTypes.LINK_DEFINITION;
    }

    @Override
    public boolean e(LookaheadText.Position input) {
        return true;
    }
}
