/*
 * Runs a suspend block and completes a deferred with its outcome (DispatchLambda kind 7, the
 * blocking bridge): the value the block returns completes the deferred, and an exception the block
 * throws, at once or through its resumed result, fails it. create takes the scope the task is
 * launched in, which the block gets as receiver. kind is the constructor's last argument, 9 for
 * this body, and is kept by create.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class CompletingTask extends SuspendLambda implements SuspendFunction {
    public final ReplyTarget deferred;
    public final SuspendFunction block;
    public final int kind;
    /** The scope the task was launched in, given to create. */
    private Object scope;
    private int label;

    public CompletingTask(ReplyTarget deferred, SuspendFunction block, Continuation completion, int kind) {
        super(2, completion);
        this.deferred = deferred;
        this.block = block;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        CompletingTask task = new CompletingTask(deferred, block, completion, kind);
        task.scope = value;
        return task;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((CompletingTask) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object value;
        if (this.label == 0) {
            ResultKt.throwOnFailure(result);
            this.label = 1;
            try {
                value = block.invoke(scope, this);
            } catch (Throwable e) {
                deferred.completeExceptionally(e);
                return Unit.INSTANCE;
            }
            if (value == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return value;
            }
        } else if (this.label == 1) {
            // The block suspended; its outcome is the resumed result.
            try {
                ResultKt.throwOnFailure(result);
            } catch (Throwable e) {
                deferred.completeExceptionally(e);
                return Unit.INSTANCE;
            }
            value = result;
        } else {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        deferred.complete(value);
        return Unit.INSTANCE;
    }
}
