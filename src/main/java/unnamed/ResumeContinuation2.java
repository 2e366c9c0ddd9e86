/*
 * Continuation that saves the resumed result and re-enters its owner's b method (the copy's
 * producer scope lc1, whose b sends a value), passing itself so that call can read label and result.
 */
package unnamed;

public final class ResumeContinuation2 extends BaseContinuation {
    public int label;
    public Object result;
    public final lc1 owner;

    public ResumeContinuation2(lc1 wrapper, rh0 completion) {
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
