/*
 * Coroutine launch for the copy's callers that keep the job as a d72: CoroutineLauncher.launch
 * (with its defaults mask) whose job is handed back as a LaunchedJob.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class Launches {
    private Launches() {
    }

    public static d72 d(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        return new LaunchedJob(CoroutineLauncher.launch(scope, context, start, block, mask));
    }
}
