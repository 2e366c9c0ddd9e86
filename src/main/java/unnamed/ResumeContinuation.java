/*
 * Continuation frame for a suspending SourceClient call: invokeSuspend stores the result, sets label's
 * sign bit, then re-enters resumeWith with this frame.
 */
package unnamed;

public final class ResumeContinuation extends BaseContinuation {
    public String L$0;

    public Object result;

    public int label;

    public final SourceClient this$0;

    public ResumeContinuation(SourceClient handler, kotlin.coroutines.Continuation completion) {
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
