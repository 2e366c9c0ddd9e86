/*
 * One measure pass of a TreeNode (main or lookahead): pending while it must run again.
 */
package unnamed;

public final class LookaheadPass {
    public boolean pending;
}
