/*
 * Runs a suspend callback (a Callback2 called with the coroutine's continuation, as a Kotlin
 * suspend () -> Unit is) as the body of a launched coroutine. kind is the block's number among the
 * copy's merged callback blocks and is kept by create.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class CallbackTask extends cf5 implements ph1 {
    public final Callback2 callback;
    public final int kind;
    private int label;

    public CallbackTask(Callback2 callback, rh0 continuation, int kind) {
        super(2, continuation);
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public final rh0 create(Object scope, rh0 continuation) {
        return new CallbackTask(this.callback, continuation, this.kind);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((CallbackTask) create(scope, (rh0) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        if (this.label == 0) {
            kt6.d(result);
            this.label = 1;
            // The callback suspends on this coroutine; when it does, the coroutine resumes here.
            if (this.callback.invoke(this) == suspended) {
                return suspended;
            }
        } else {
            kt6.d(result);
        }
        return Unit.INSTANCE;
    }
}
