/*
 * Starts work from a tap: b launches block in scope and keeps busy TRUE while it runs, setting it
 * back to FALSE when the coroutine ends (done, failed or cancelled), so a screen can show that
 * the work is under way.
 */
package unnamed;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class wn6 {
    private wn6() {
    }

    public static Job b(gj0 scope, u83 busy, na block) {
        busy.setValue(Boolean.TRUE);
        Job job = BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
        job.invokeOnCompletion(cause -> {
            busy.setValue(Boolean.FALSE);
            return kotlin.Unit.INSTANCE;
        });
        return job;
    }
}
