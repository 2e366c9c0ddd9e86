/*
 * Wraps a single-argument suspendable body that reports a new SocketTimeoutException to the
 * captured callback. invoke takes the continuation, has create build a fresh copy bound to it, and
 * runs that copy's invokeSuspend. Mode values 0 and 1 behave the same in all three methods. mode
 * is only carried into the copy that create makes.
 */
package unnamed;

import java.net.SocketTimeoutException;

public final class TimeoutReportingLambda extends CoroutineLambda implements UnaryFunction {
    public final int mode;
    public final CompletionCallback callback;

    public TimeoutReportingLambda(CompletionCallback callback, Continuation continuation, int i) {
        super(1, continuation);
        this.mode = i;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        Object unit = VoidResult.INSTANCE;
        Continuation continuation = (Continuation) obj;
        switch (this.mode) {
            case 0:
                ((TimeoutReportingLambda) create(continuation)).invokeSuspend(unit);
                return unit;
            default:
                ((TimeoutReportingLambda) create(continuation)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Continuation create(Continuation continuation) {
        switch (this.mode) {
            case 0:
                return new TimeoutReportingLambda(this.callback, continuation, 0);
            default:
                return new TimeoutReportingLambda(this.callback, continuation, 1);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.mode;
        Object unit = VoidResult.INSTANCE;
        CompletionCallback callback = this.callback;
        switch (i) {
            case 0:
                // The incoming result is checked before the timeout is reported, so the callback
                // only runs if this check returns normally.
                ResultChecks.throwOnFailure(obj);
                callback.onError(new SocketTimeoutException());
                return unit;
            default:
                ResultChecks.throwOnFailure(obj);
                callback.onError(new SocketTimeoutException());
                return unit;
        }
    }
}
