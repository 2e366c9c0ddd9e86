/*
 * The recomposer's life: c is the lock its state changes under, d the job running its
 * recomposition loop (null once that job has ended), u the state flow of its s14 state, r the
 * continuation of that loop while it waits for work, e the cause it closed with.
 * SwitchingFunction case 19 is the handler that shuts it down when its effect job completes.
 */
package unnamed;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.CancellableContinuation;

public final class v14 {
    public final Object c = new Object();
    public t62 d;
    public final ya5<s14> u = ya5.of(s14.Inactive);
    public CancellableContinuation<?> r;
    public Throwable e;

    public v14(t62 runnerJob) {
        this.d = runnerJob;
    }
}
