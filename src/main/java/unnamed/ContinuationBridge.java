/*
 * Lets a continuation made by kotlinx (a coroutine, a cancellable wait) stand where the copy names
 * rh0: it hands every result on to that continuation and runs in its context.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public final class ContinuationBridge implements rh0 {
    public final Continuation<Object> delegate;

    public ContinuationBridge(Continuation<Object> delegate) {
        this.delegate = delegate;
    }

    /** The continuation itself when it already is a rh0, else one that forwards to it. */
    @SuppressWarnings("unchecked")
    public static rh0 of(Continuation<?> continuation) {
        if (continuation == null || continuation instanceof rh0) {
            return (rh0) continuation;
        }
        return new ContinuationBridge((Continuation<Object>) continuation);
    }

    @Override
    public CoroutineContext getContext() {
        return this.delegate.getContext();
    }

    @Override
    public void resumeWith(Object result) {
        this.delegate.resumeWith(result);
    }

    @Override
    public String toString() {
        return "ContinuationBridge(" + this.delegate + ")";
    }
}
