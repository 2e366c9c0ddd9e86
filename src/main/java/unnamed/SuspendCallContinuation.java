/*
 * Holds the resume state for a suspending acquirePending call on a ButtonStateNode: invokeSuspend
 * stores the resumed value, sets the sign bit of label, and re-enters parent.acquirePending with
 * this continuation.
 */
package unnamed;

public final class SuspendCallContinuation extends BaseContinuation {
    public PendingItem item;
    public final ButtonStateNode parent;
    public Object result;
    public int label;

    public SuspendCallContinuation(ButtonStateNode buttonStateNode, BaseContinuation baseContinuation) {
        super(baseContinuation);
        this.parent = buttonStateNode;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the continuation as resumed before re-entering the suspending call.
        this.label |= Integer.MIN_VALUE;
        return this.parent.acquirePending(this);
    }
}
