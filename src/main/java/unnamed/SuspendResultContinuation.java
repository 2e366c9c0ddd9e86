/*
 * Holds suspended state for SuspendOwner.resumeSuspend and routes each resumption back into it.
 */
package unnamed;

public final class SuspendResultContinuation extends BaseContinuation {
    public Object L$0;
    public Throwable L$1;
    public int I$0;
    public Object result;
    public int label;
    public final SuspendOwner this$0;

    public SuspendResultContinuation(SuspendOwner suspendOwner, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = suspendOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORs in the sign bit, so label 1 becomes Integer.MIN_VALUE | 1 while the low bits are
        // kept.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.resumeSuspend(null, null, this);
    }
}
