/*
 * Resumes ButtonStateNode.releasePending: stores the resumed value in result, sets the sign bit of
 * label, then calls releasePending again with this continuation.
 */
package unnamed;

public final class SuspendContinuation2 extends BaseContinuation
{
    public Object result;
    public int label;
    public final ButtonStateNode this$0;
    
    @Override
    public final Object invokeSuspend(Object releasePending) {
        this.result = releasePending;
        this.label |= Integer.MIN_VALUE;
        releasePending = this.this$0.releasePending(this);
        return releasePending;
    }
    
    public SuspendContinuation2(final ButtonStateNode this$0, final BaseContinuation baseContinuation) {
        super(baseContinuation);
        this.this$0 = this$0;
    }
}
