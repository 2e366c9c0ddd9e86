/*
 * A listener on a done future that hands its outcome to a CompletionCallback: the value to
 * onSuccess, a failure's cause (or the cancellation) to onError. kind names the use.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class FutureCallbackRunner implements Runnable {
    public final int kind;
    public final v1 future;
    public final CompletionCallback callback;

    public FutureCallbackRunner(int kind, v1 future, CompletionCallback callback) {
        this.kind = kind;
        this.future = future;
        this.callback = callback;
    }

    @Override
    public void run() {
        Object value;
        try {
            value = future.get(0, TimeUnit.NANOSECONDS);
        } catch (ExecutionException e) {
            callback.onError(e.getCause());
            return;
        } catch (CancellationException | InterruptedException | TimeoutException e) {
            callback.onError(e);
            return;
        }
        callback.onSuccess(value);
    }
}
