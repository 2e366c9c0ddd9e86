/*
 * The copy's suspend lambda under its other name: a SuspendLambda (Kotlin's) of the given arity whose
 * completion is a rh0. kotlinx starts it through create (a fresh copy bound to the coroutine, then
 * resumed to run invokeSuspend), so a cf5 that is also a ph1 can be launched as a suspend block.
 * Subclasses give create in this name's form, create(completion) for arity 1 and
 * create(value, completion) for arity 2; the one not given is refused as Kotlin's own lambdas
 * refuse it.
 */
package unnamed;

import kotlin.Unit;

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

    /** The runtime's entry for a one-argument lambda: the completion goes to create as a rh0. */
    @Override
    @SuppressWarnings("unchecked")
    public final kotlin.coroutines.Continuation<Unit> create(kotlin.coroutines.Continuation<?> completion) {
        return (kotlin.coroutines.Continuation<Unit>) (kotlin.coroutines.Continuation<?>) create(ContinuationBridge.of(completion));
    }

    /** The entry for a two-argument lambda (from the runtime through SuspendLambda): as a rh0 too. */
    @Override
    public final Continuation create(Object value, Continuation completion) {
        return create(value, ContinuationBridge.of(completion));
    }
}
