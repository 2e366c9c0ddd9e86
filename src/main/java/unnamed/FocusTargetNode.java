/*
 * A focus target node of a modifier chain (the copy's FocusTargetNode), kind 1024 in NodeChain.
 * P0 is its focus state. Q0 re-checks it after the node changed: a node that can no longer take
 * focus (focusable off) drops the focus it held. S0 asks for focus for a target, as a focus
 * requester does: an attached, focusable target becomes Active (and its host's focus owner's
 * holder) and true is returned. N0 gives its bounds in other coordinates.
 */
package unnamed;

public class FocusTargetNode extends a43 {
    public FocusStateImpl state = FocusStateImpl.Inactive;
    public boolean focusable = true;

    public FocusStateImpl P0() {
        return state;
    }

    public void Q0() {
        if (!focusable && (state == FocusStateImpl.Active || state == FocusStateImpl.Captured)) {
            state = FocusStateImpl.Inactive;
        }
    }

    public static Object S0(FocusTargetNode target) {
        if (target == null || !target.active || !target.focusable) {
            return Boolean.FALSE;
        }
        target.state = FocusStateImpl.Active;
        // The host's focus owner learns the new holder; the one that held focus before lets go.
        if (target.layoutNode != null && target.layoutNode.owner instanceof OwnerView) {
            FocusOwner owner = ((OwnerView) target.layoutNode.owner).getFocusOwner();
            if (owner.active != null && owner.active != target) {
                owner.active.state = FocusStateImpl.Inactive;
            }
            owner.active = target;
        }
        return Boolean.TRUE;
    }

    /** This node's bounds (its coordinator's, else its layout node's) in the given coordinates. */
    public x24 N0(zi2 coordinates) {
        NodeCoordinator own = coordinator != null ? coordinator : layoutNode.outer;
        long position = ((NodeCoordinator) coordinates).localPositionOf(own);
        float left = SizeValues.first(position);
        float top = SizeValues.second(position);
        return new x24(left, top, left + own.width, top + own.height);
    }
}
