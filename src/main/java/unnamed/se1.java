/*
 * A focus requester's node: F is the focus target it asks focus for (ActionDispatcher kind 7 hands
 * it to FocusTargetNode.S0).
 */
package unnamed;

public final class se1 {
    public FocusTargetNode F;
}
