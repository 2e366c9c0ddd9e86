/*
 * Checks on a coroutine context, through the served kotlinx.coroutines.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.JobKt;

public final class CoroutineContextKt {
    private CoroutineContextKt() {
    }

    /** Throws the job's CancellationException when the context's job is no longer active. */
    public static void checkContext(CoroutineContext context) {
        JobKt.ensureActive(context);
    }
}
