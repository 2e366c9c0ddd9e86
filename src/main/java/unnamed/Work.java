/*
 * The suspend block the blocking bridge runs on its event loop: it waits for the deferred reply and
 * returns the reply's value (or throws its failure). kind is the constructor's last argument, 1 for
 * this wait, and is kept by create.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class Work extends SuspendLambda implements SuspendFunction {
    public final ReplyTarget deferred;
    public final int kind;
    private int label;

    public Work(ReplyTarget deferred, Continuation completion, int kind) {
        super(2, completion);
        this.deferred = deferred;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new Work(deferred, completion, kind);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((Work) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (this.label == 0) {
            this.label = 1;
            // Suspends until the reply is there; the coroutine then resumes here with its value.
            return this.deferred.await(this);
        }
        return result;
    }
}
