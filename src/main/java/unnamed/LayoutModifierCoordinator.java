/*
 * The step of a layout modifier node: measuring it runs the node's measure with the steps further
 * in as its measurable. Its intrinsic sizes come from measuring the node against the inner steps'
 * intrinsic sizes, unless the node (an ij2) gives its own from the inner steps' ones.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class LayoutModifierCoordinator extends NodeCoordinator {
    public final MeasuringNode node;

    public LayoutModifierCoordinator(LayoutNode layoutNode, MeasuringNode node) {
        super(layoutNode);
        this.node = node;
    }

    @Override
    protected MeasureOutcome measureContent(long constraints) {
        return node.measure(this, wrapped, constraints);
    }

    private MeasurePolicy asPolicy() {
        return (scope, measurables, constraints) ->
                (MeasureResult) new ResultOf(node.measure(this, (MeasurableRef) measurables.get(0), constraints));
    }

    private List<Object> inner() {
        return Collections.singletonList(wrapped);
    }

    @Override
    public int minIntrinsicWidth(int height) {
        if (node instanceof ij2) {
            return ((ij2) node).S(this, (u03) wrapped, height);
        }
        return IntrinsicProbe.measureWidth(asPolicy(), this, inner(), height, true);
    }

    @Override
    public int maxIntrinsicWidth(int height) {
        if (node instanceof ij2) {
            return ((ij2) node).g(this, (u03) wrapped, height);
        }
        return IntrinsicProbe.measureWidth(asPolicy(), this, inner(), height, false);
    }

    @Override
    public int minIntrinsicHeight(int width) {
        if (node instanceof ij2) {
            return ((ij2) node).B(this, (u03) wrapped, width);
        }
        return IntrinsicProbe.measureHeight(asPolicy(), this, inner(), width, true);
    }

    @Override
    public int maxIntrinsicHeight(int width) {
        if (node instanceof ij2) {
            return ((ij2) node).o(this, (u03) wrapped, width);
        }
        return IntrinsicProbe.measureHeight(asPolicy(), this, inner(), width, false);
    }

    /** A layout modifier's outcome seen as a policy's result. */
    private static final class ResultOf implements MeasureResult {
        private final MeasureOutcome outcome;

        ResultOf(MeasureOutcome outcome) {
            this.outcome = outcome;
        }

        @Override
        public int getWidth() {
            return outcome.getWidth();
        }

        @Override
        public int getHeight() {
            return outcome.getHeight();
        }

        @Override
        public java.util.Map getAlignmentLines() {
            return outcome.getAlignmentLines();
        }

        @Override
        public void placeChildren(PlacementScope scope) {
            outcome.placeChildren(scope);
        }
    }
}
