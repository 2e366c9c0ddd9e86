/*
 * Continuation that saves the resumed result and re-enters its owner's b method, passing itself so
 * that call can read label and result.
 */
package unnamed;

public final class ResumeContinuation2 extends BaseContinuation {
    public int label;
    public Object result;
    public final ScopeWrapper owner;

    public ResumeContinuation2(ScopeWrapper wrapper, rh0 completion) {
        super(completion);
        this.owner = wrapper;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.b(null, this);
    }
}
