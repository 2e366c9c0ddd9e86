/*
 * A focus target node of a modifier chain (the copy's FocusTargetNode), kind 1024 in NodeChain.
 * P0 is its focus state. Q0 re-checks it after the node changed: a node that can no longer take
 * focus (focusable off) drops the focus it held. S0 asks for focus for a target, as a focus
 * requester does: an attached, focusable target becomes Active and true is returned.
 */
package unnamed;

public class pe1 extends a43 {
    public oe1 state = oe1.Inactive;
    public boolean focusable = true;

    public oe1 P0() {
        return state;
    }

    public void Q0() {
        if (!focusable && (state == oe1.Active || state == oe1.Captured)) {
            state = oe1.Inactive;
        }
    }

    public static Object S0(pe1 target) {
        if (target == null || !target.active || !target.focusable) {
            return Boolean.FALSE;
        }
        target.state = oe1.Active;
        return Boolean.TRUE;
    }
}
