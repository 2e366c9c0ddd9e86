/*
 * The copy's suspend lambda: the Kotlin runtime's SuspendLambda, so kotlinx starts, intercepts and
 * resumes it like a compiled one (launch, withContext, flows). A subclass returns a fresh copy
 * bound to a receiver and completion from create and runs its body in invokeSuspend; a completion
 * from outside the copy reaches create wrapped as the copy's Continuation.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public abstract class SuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements Continuation {
    /** arity: the lambda's parameter count, its completion included. */
    public SuspendLambda(int arity, Continuation completion) {
        super(arity, completion);
    }

    /**
     * The lambda bound to value (its receiver or argument) and completion. As in the runtime, a
     * lambda that is never started this way need not override it.
     */
    public Continuation create(Object value, Continuation completion) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }

    /** The runtime's entry: the completion goes to the copy's create as the copy's Continuation. */
    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return create(value, completion instanceof Continuation ? (Continuation) completion : new Outside(completion));
    }

    /** A continuation from outside the copy, seen as the copy's: both members go to it. */
    private static final class Outside implements Continuation {
        private final kotlin.coroutines.Continuation target;

        Outside(kotlin.coroutines.Continuation target) {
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
