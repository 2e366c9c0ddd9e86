/*
 * A layout node as the subcomposition and measure passes see it: its measure passes' flags
 * (delegate), the lookahead root it is measured under (null when none) and the measurer it runs.
 * requestRemeasure and requestLookaheadRemeasure mark the pass to run again; forceRequest and
 * defaults are the call's optional arguments.
 */
package unnamed;

public final class TreeNode {
    public final NodeDelegate delegate = new NodeDelegate();
    public TreeNode lookaheadRoot;
    private final MeasurerHandle measurer;

    public TreeNode(MeasurerHandle measurer) {
        this.measurer = measurer;
    }

    public Object getMeasurer() {
        return measurer;
    }

    public boolean isMeasurePending() {
        return delegate.mainPass.pending;
    }

    public static void requestRemeasure(TreeNode node, boolean forceRequest, int defaults) {
        node.delegate.mainPass.pending = true;
    }

    public static void requestLookaheadRemeasure(TreeNode node, boolean forceRequest, int defaults) {
        node.delegate.lookaheadMeasurePending = true;
        if (node.delegate.lookaheadPass != null) {
            node.delegate.lookaheadPass.pending = true;
        }
    }
}
