/*
 * Scoped coroutine that treats a ChildCancellation as already handled and cancels itself with any
 * other throwable, returning that call's result.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class CancellableCompletion extends ScopedCoroutine {
    public CancellableCompletion(Continuation continuation, CoroutineContext coroutineContext) {
        super(continuation, coroutineContext);
    }

    @Override
    public final boolean handleException(Throwable th) {
        if (th instanceof ChildCancellation) {
            return true;
        }
        return cancelWith(th);
    }
}
