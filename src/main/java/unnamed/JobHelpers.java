/*
 * Job helpers of the copy, called from its compiled-form suspend code with the caller's
 * continuation: kotlinx's cancelAndJoin and the job of a context.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

public final class JobHelpers {
    private JobHelpers() {
    }

    /**
     * Cancels the job and suspends until it has completed; returns COROUTINE_SUSPENDED while it
     * waits, and the caller is resumed with Unit.
     */
    public static Object cancelAndJoin(Job job, Continuation continuation) {
        return JobKt.cancelAndJoin(job, continuation);
    }

    /** The context's job; a context without one throws IllegalStateException. */
    public static Job jobOf(CoroutineContext context) {
        return JobKt.getJob(context);
    }
}
