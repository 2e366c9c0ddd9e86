/*
 * Intercepts a continuation frame with the dispatcher of its context: a served kotlinx dispatcher
 * gives a DispatchedContinuation bound to it, any other context leaves the frame as it is.
 */
package unnamed;

import kotlin.coroutines.ContinuationInterceptor;

public final class IntrinsicsHelper {
    private IntrinsicsHelper() {
    }

    public static Continuation intercept(BaseContinuation frame) {
        ContinuationInterceptor interceptor = frame.getContext().get(ContinuationInterceptor.Key);
        if (interceptor instanceof kotlinx.coroutines.CoroutineDispatcher) {
            return new DispatchedContinuation(new CoroutineDispatcher((kotlinx.coroutines.CoroutineDispatcher) interceptor), frame);
        }
        return frame;
    }
}
