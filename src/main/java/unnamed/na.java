/*
 * A suspend block (receiver: the coroutine scope) that runs one suspending action of a qt2: kind
 * says which (StateMachineContinuation case 6 asks for 6). Launching it calls create, which makes
 * a fresh copy bound to the coroutine, and invokeSuspend runs that copy: step 0 starts the action
 * and, when it suspends, step 1 takes its result once it resumes.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class na extends cf5 implements ph1 {
    public final qt2 target;
    public final int kind;
    private int step;

    public na(qt2 target, rh0 completion, int kind) {
        super(2, completion);
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final rh0 create(Object value, rh0 completion) {
        return new na(this.target, completion, this.kind);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((na) create(scope, (rh0) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.step) {
            case 0: {
                kt6.d(result);
                this.step = 1;
                if (this.target.a(this.kind, this) == suspended) {
                    return suspended;
                }
                return Unit.INSTANCE;
            }
            case 1: {
                kt6.d(result);
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
