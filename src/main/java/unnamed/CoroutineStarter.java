/*
 * Coroutine launch under the name the session actions call it by: CoroutineLauncher.launch, with
 * the same defaults mask (bit 1 the scope's own context, bit 2 the default start).
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.intrinsics.UndispatchedKt;

public final class CoroutineStarter {
    private CoroutineStarter() {
    }

    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        return CoroutineLauncher.launch(scope, context, start, block, mask);
    }

    /**
     * Starts block with receiver in the caller's thread, completing coroutine with its result
     * (kotlinx's startUndispatchedOrReturn; alwaysRethrow as its own always does): the result,
     * or the suspended marker while block or the coroutine's children are still running.
     */
    public static Object runUndispatched(ScopedCoroutine coroutine, boolean alwaysRethrow, Object receiver, Function2 block) {
        return UndispatchedKt.startUndispatchedOrReturn(coroutine, receiver, block);
    }
}
