/*
 * Resumable state for JrState.process: resuming stores the result, sets the top bit of label and
 * re-enters process with null arguments and this object.
 */
package unnamed;

public final class JrStateContinuation
extends sh0 {
    public int label;
    public int savedIndex;
    public Object result;
    public final JrState owner;

    public JrStateContinuation(JrState jrState, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = jrState;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.owner.process(null, null, this);
    }
}
