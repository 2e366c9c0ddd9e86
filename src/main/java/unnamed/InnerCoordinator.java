/*
 * The innermost step of a layout node: it measures the node's children with its measure policy,
 * draws the children in order and hit-tests them last-drawn first.
 */
package unnamed;

import java.util.List;

public final class InnerCoordinator extends NodeCoordinator {
    public InnerCoordinator(LayoutNode layoutNode) {
        super(layoutNode);
    }

    @Override
    protected MeasureOutcome measureContent(long constraints) {
        // Measuring goes entirely through the node's measure policy, which gets this coordinator
        // as its scope, the node's children and the incoming constraints; whatever outcome the
        // policy returns is the result.
        return layoutNode.measurePolicy.measure(this, layoutNode.children, constraints);
    }

    @Override
    public int minIntrinsicWidth(int height) {
        // Each intrinsic query is passed straight to the same measure policy with the same
        // children, so intrinsic sizes follow the same rules as measuring.
        return layoutNode.measurePolicy.minIntrinsicWidth(this, layoutNode.children, height);
    }

    @Override
    public int maxIntrinsicWidth(int height) {
        return layoutNode.measurePolicy.maxIntrinsicWidth(this, layoutNode.children, height);
    }

    @Override
    public int minIntrinsicHeight(int width) {
        return layoutNode.measurePolicy.minIntrinsicHeight(this, layoutNode.children, width);
    }

    @Override
    public int maxIntrinsicHeight(int width) {
        return layoutNode.measurePolicy.maxIntrinsicHeight(this, layoutNode.children, width);
    }

    @Override
    protected void drawInner(AndroidCanvasScope scope) {
        // Children are drawn in list order, so a later child paints over an earlier one where they
        // overlap.
        for (LayoutNode child : layoutNode.children) {
            child.draw(scope);
        }
    }

    @Override
    protected void hitTestInner(float px, float py, List<PointerHit> hits) {
        List<LayoutNode> children = layoutNode.children;
        // Children are tested from last to first, so the child drawn on top is asked first.
        for (int i = children.size() - 1; i >= 0; i--) {
            int before = hits.size();
            children.get(i).hitTest(px, py, hits);
            // Testing stops at the first child that added any hit; for example, with three
            // children, if child 2 adds a hit, children 1 and 0 are never tested.
            if (hits.size() > before) {
                return;
            }
        }
    }
}
