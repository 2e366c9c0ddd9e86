/*
 * Keeps the saved fields of a suspended call into outer's d method so that the call can be
 * resumed.
 */
package unnamed;

public final class SuspendStateMachine extends sh0 {
    public final iz outer;
    public kotlinx.coroutines.flow.Flow flow;
    public kotlinx.coroutines.flow.FlowCollector receiver;
    public kotlin.coroutines.CoroutineContext owner;
    public Object result;
    public int label;

    public SuspendStateMachine(iz abstractFlow, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.outer = abstractFlow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit of label is set, then outer.d is re-entered with this object as its
        // continuation.
        this.label |= Integer.MIN_VALUE;
        return this.outer.d(null, this);
    }
}
