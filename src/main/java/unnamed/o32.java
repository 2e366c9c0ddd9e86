/*
 * x74 continuation running a two-step state machine in k. The first resume checks the result with
 * kt6.d and invokes block with receiver and itself. The second checks again and returns the
 * result, and any later resume reaches ThrowHelper.throwIllegalState.
 */
package unnamed;

public final class o32 extends x74 {
    public final rh0 m;
    public final ph1 l;

    public int k;

    public o32(
            rh0 completion,
            rh0 receiver,
            ph1 block) {
        super(completion);
        this.l = block;
        this.m = receiver;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.k) {
            case 0: {
                // k advances before block runs, so a suspension resumes in case 1.
                this.k = 1;
                kt6.d(result);
                it5.c(2, l);
                return l.invoke(m, this);
            }
            case 1: {
                this.k = 2;
                kt6.d(result);
                return result;
            }
            default: {
                ThrowHelper.throwIllegalState("This coroutine had already completed");
                return null;
            }
        }
    }
}
