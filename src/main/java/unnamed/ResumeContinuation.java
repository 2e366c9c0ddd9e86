/*
 * Continuation frame for a suspending Handler2 call: invokeSuspend stores the result, sets label's
 * sign bit, then re-enters resumeWith with this frame.
 */
package unnamed;

public final class ResumeContinuation extends ContinuationBase {
    public String L$0;

    public Object result;

    public int label;

    public final Handler2 this$0;

    public ResumeContinuation(Handler2 handler, ContinuationBase completion) {
        super(completion);
        this.this$0 = handler;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.resumeWith(null, this);
    }
}
