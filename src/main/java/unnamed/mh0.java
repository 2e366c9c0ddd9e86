/*
 * Coroutine scope builder of the coroutines copy under its short name: b makes a scope over the
 * context whose job is a new child of parent, so cancelling parent cancels what runs in the scope,
 * and cancelling the scope leaves parent running.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

public final class mh0 {
    private mh0() {
    }

    public static ServiceScope b(Job parent, CoroutineContext context) {
        return new ServiceScope(context.plus(JobKt.Job(parent)));
    }
}
