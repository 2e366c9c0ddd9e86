/*
 * Holds resume state for a suspended ChatSession call: invokeSuspend stores the result, sets the
 * top bit of state and re-enters owner.handleSuspend with this object.
 */
package unnamed;

public final class SuspendContinuation4 extends BaseContinuation {
    public Object result;

    public int state;
    public final ChatSession owner;

    public SuspendContinuation4(ChatSession owner, kotlin.coroutines.Continuation baseContinuation) {
        super(baseContinuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        state |= Integer.MIN_VALUE;
        return owner.handleSuspend(this);
    }
}
