/*
 * The copy's suspend lambda: a cf5, and so the Kotlin runtime's SuspendLambda, which kotlinx
 * starts, intercepts and resumes like a compiled one (launch, withContext, flows). A subclass
 * returns a fresh copy bound to a receiver and completion from create and runs its body in
 * invokeSuspend; a completion that is not the copy's Continuation reaches create wrapped as one.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public abstract class SuspendLambda extends cf5 implements Continuation {
    /** arity: the lambda's parameter count, its completion included. */
    public SuspendLambda(int arity, Continuation completion) {
        super(arity, completion);
    }

    /**
     * The lambda of no parameters bound to completion. As in the runtime, a lambda that is never
     * started this way need not override it.
     */
    public Continuation create(Continuation completion) {
        throw new UnsupportedOperationException("create(Continuation) has not been overridden");
    }

    /**
     * The lambda bound to value (its receiver or argument) and completion. As in the runtime, a
     * lambda that is never started this way need not override it.
     */
    public Continuation create(Object value, Continuation completion) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }

    /** The runtime's entries (through cf5): the completion goes on as the copy's Continuation. */
    @Override
    public final rh0 create(rh0 completion) {
        return create(completion instanceof Continuation ? (Continuation) completion : new Outside(completion));
    }

    @Override
    public final rh0 create(Object value, rh0 completion) {
        return create(value, completion instanceof Continuation ? (Continuation) completion : new Outside(completion));
    }

    /** A continuation from outside the copy, seen as the copy's: both members go to it. */
    private static final class Outside implements Continuation {
        private final rh0 target;

        Outside(rh0 target) {
            this.target = target;
        }

        @Override
        public CoroutineContext getContext() {
            return this.target.getContext();
        }

        @Override
        public void resumeWith(Object result) {
            this.target.resumeWith(result);
        }
    }
}
