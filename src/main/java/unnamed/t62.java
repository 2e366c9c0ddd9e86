/*
 * The copy's job type: a real kotlinx Job that can also be cancelled through g, so code of the
 * copy that holds a job as t62 cancels the same job kotlinx runs its coroutines under.
 */
package unnamed;

import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.Job;

public interface t62 extends Job {
    /** Cancels the job with the given cause (null: a default cancellation), and so its children. */
    void g(CancellationException cause);

    /** Runs handler with the job's cause (null on normal completion) once the job completes. */
    @SuppressWarnings("unchecked")
    default DisposableHandle M(Function1<? super Throwable, ?> handler) {
        return invokeOnCompletion((Function1<? super Throwable, Unit>) (Function1) handler);
    }
}
