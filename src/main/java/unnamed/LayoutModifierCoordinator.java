/*
 * The step of a layout modifier node: measuring it runs the node's measure with the steps further
 * in as its measurable. Its intrinsic sizes come from measuring the node against the inner steps'
 * intrinsic sizes.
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
        return IntrinsicProbe.measureWidth(asPolicy(), this, inner(), height, true);
    }

    @Override
    public int maxIntrinsicWidth(int height) {
        return IntrinsicProbe.measureWidth(asPolicy(), this, inner(), height, false);
    }

    @Override
    public int minIntrinsicHeight(int width) {
        return IntrinsicProbe.measureHeight(asPolicy(), this, inner(), width, true);
    }

    @Override
    public int maxIntrinsicHeight(int width) {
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
