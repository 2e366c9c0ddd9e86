/*
 * Continuation for SuspendingTask.run: it stores the resumed value, sets the sign bit of label,
 * and re-enters run with itself.
 */
package unnamed;

public final class SuspendContinuation3 extends BaseContinuation {
    public final SuspendingTask owner;
    public int label;
    public Object result;

    public SuspendContinuation3(SuspendingTask task, kotlin.coroutines.Continuation baseContinuation) {
        super(baseContinuation);
        this.owner = task;
    }

    @Override
    public final Object invokeSuspend(Object p1) {
        this.result = p1;
        // ORing in Integer.MIN_VALUE keeps the lower bits; for example, a label of 2 becomes
        // 0x80000002.
        this.label |= Integer.MIN_VALUE;
        return this.owner.run(this);
    }
}
