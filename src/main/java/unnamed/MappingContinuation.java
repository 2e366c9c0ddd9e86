/*
 * Keeps the suspended state of a MappingCollector emit call, storing the resumed result and
 * setting a flag bit before calling owner.emit again with itself.
 */
package unnamed;

public final class MappingContinuation extends BaseContinuation {
    public final MappingCollector owner;
    public Object result;
    public Object state;
    public int flags;

    public MappingContinuation(MappingCollector owner, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    // Marks the call as resumed before re-entering the owner.
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the sign bit is set; the other flag bits are unchanged.
        this.flags |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
