/*
 * Resumes an intercepted continuation the cancellable way (resumeCancellableWith): when the job in
 * its context is no longer active the continuation is resumed with that job's cancellation instead
 * of the value, so a cancelled coroutine does not run its body.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.Job;

public final class em6 {
    private em6() {
    }

    @SuppressWarnings("unchecked")
    public static void d(Continuation<?> continuation, Object result) {
        Continuation<Object> target = (Continuation<Object>) continuation;
        Job job = target.getContext().get(Job.Key);
        if (job != null && !job.isActive()) {
            target.resumeWith(ResultKt.createFailure(job.getCancellationException()));
            return;
        }
        target.resumeWith(result);
    }
}
