/*
 * The copy's suspend lambda: a Kotlin SuspendLambda of the given arity whose completion is a rh0.
 * kotlinx starts it through create (a fresh copy bound to the coroutine, then resumed to run
 * invokeSuspend), so a cf5 that is also a ph1 can be launched as a suspend block. Subclasses give
 * create in the copy's form, create(completion) for arity 1 and create(value, completion) for
 * arity 2; the one not given is refused as Kotlin's own lambdas refuse it.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public abstract class cf5 extends SuspendLambda implements rh0 {
    public cf5(int arity, rh0 completion) {
        super(arity, completion);
    }

    public rh0 create(rh0 completion) {
        throw new UnsupportedOperationException("create(Continuation) has not been overridden");
    }

    public rh0 create(Object value, rh0 completion) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Continuation<Unit> create(Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation<?>) create(ContinuationBridge.of(completion));
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation<?>) create(value, ContinuationBridge.of(completion));
    }
}
