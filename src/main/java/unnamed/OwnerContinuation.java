/*
 * Captures the suspended state of a call into an Owner, keeping the resumed result and working
 * fields, then re-enters owner.invoke with this object so the call can continue.
 */
package unnamed;

public final class OwnerContinuation extends BaseContinuation {
    public final Owner owner;
    public kotlinx.coroutines.flow.FlowCollector collector;
    public Object result;
    public int labelIndex;
    public Object state;
    public int labelCount;
    public int flags;

    public OwnerContinuation(Owner owner, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    // Marks the call as resumed before re-entering the owner.
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the sign bit is set; the lower flag bits keep their values.
        this.flags |= Integer.MIN_VALUE;
        return this.owner.invoke(null, null, this);
    }
}
