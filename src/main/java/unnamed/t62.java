/*
 * The copy's job type: a real kotlinx Job that answers to the copy's member names too, so code of
 * the copy that holds a job as t62 cancels, watches and joins the same job kotlinx runs its
 * coroutines under. JobFactory.create makes one (a ScopeJob).
 */
package unnamed;

import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.Job;

public interface t62 extends Job {
    /** Cancels the job with the given cause (null: a default cancellation), and so its children. */
    void g(CancellationException cause);

    /**
     * Calls the handler once the job has completed, with its failure or cancellation cause (null
     * when it completed normally); at once when it already has. Disposing the handle unregisters it.
     */
    @SuppressWarnings("unchecked")
    default DisposableHandle M(Function1<? super Throwable, ?> handler) {
        return invokeOnCompletion((Function1<? super Throwable, Unit>) (Function1) handler);
    }

    /** Suspends the caller until the job has completed; COROUTINE_SUSPENDED while it waits. */
    default Object a0(Continuation<? super Unit> continuation) {
        return join(continuation);
    }

    /** a0 for the copy's Kotlin callers, which pass their own continuation (a rh0) by hand. */
    default Object a0(rh0 continuation) {
        return join(continuation);
    }
}
