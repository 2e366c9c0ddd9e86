/*
 * Holds resume state for a suspended SuspendOwner call: invokeSuspend stores the result, sets the
 * top bit of state and calls owner.resumeAt with offset 0 and this object.
 */
package unnamed;

public final class ContinuationWrapper extends BaseContinuation {
    public long offset;
    public Object result;
    public int state;
    public final SuspendOwner owner;

    public ContinuationWrapper(SuspendOwner owner, kotlin.coroutines.Continuation baseContinuation) {
        super(baseContinuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        state |= Integer.MIN_VALUE;
        return owner.resumeAt(0L, this);
    }
}
