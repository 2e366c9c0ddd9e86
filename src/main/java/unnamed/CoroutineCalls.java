/*
 * Coroutine builders of the copy under the names its Kotlin suspend code uses: start is
 * CoroutineLauncher.launch, runIn is kotlinx's withContext called with the caller's continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class CoroutineCalls {
    private CoroutineCalls() {
    }

    /** Launches the block in the scope, with the defaults the mask names; see CoroutineLauncher. */
    public static Job start(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        return CoroutineLauncher.launch(scope, context, start, block, mask);
    }

    /**
     * Runs the block in the caller's context with the given one added (another dispatcher moves it
     * to that dispatcher's threads) and gives its result; COROUTINE_SUSPENDED while it runs.
     */
    public static Object runIn(CoroutineContext context, Function2 block, Continuation continuation) {
        return BuildersKt.withContext(context, block, continuation);
    }
}
