/*
 * The measure passes of a TreeNode: the main pass, the lookahead pass of a node measured under a
 * lookahead root (null otherwise), and whether its lookahead measure must run again.
 */
package unnamed;

public final class NodeDelegate {
    public final LookaheadPass mainPass = new LookaheadPass();
    public LookaheadPass lookaheadPass;
    public boolean lookaheadMeasurePending;
}
