/*
 * A continuation bound to the dispatcher that resumes it: run resumes the wrapped continuation
 * with value (set with the resume mode before the task is dispatched).
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.CoroutineContext;

public final class DispatchedContinuation implements Continuation, Runnable {
    public final CoroutineDispatcher dispatcher;
    public final kotlin.coroutines.Continuation<Object> continuation;
    public Object value;
    public int mode;

    public DispatchedContinuation(CoroutineDispatcher dispatcher, kotlin.coroutines.Continuation<Object> continuation) {
        this.dispatcher = dispatcher;
        this.continuation = continuation;
    }

    @Override
    public CoroutineContext getContext() {
        return continuation.getContext();
    }

    @Override
    public void resumeWith(Object result) {
        continuation.resumeWith(result);
    }

    public void resumeWithException(Throwable exception) {
        continuation.resumeWith(ResultKt.createFailure(exception));
    }

    @Override
    public void run() {
        Object result = value;
        continuation.resumeWith(result);
    }
}
