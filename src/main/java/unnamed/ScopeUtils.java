/*
 * Scope builders of the copy under the names its Kotlin suspend code uses: kotlinx's
 * coroutineScope called with the caller's continuation, and scopeOf, CoroutineHelper's.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScopeKt;

public final class ScopeUtils {
    private ScopeUtils() {
    }

    /**
     * Runs the block in a child scope of the caller's and gives its result once the block and
     * every coroutine it launched have completed; COROUTINE_SUSPENDED while they run.
     */
    public static Object coroutineScope(Function2 block, Continuation continuation) {
        return CoroutineScopeKt.coroutineScope(block, continuation);
    }

    /** A scope over the context, with a ScopeJob added when it has no job. */
    public static ServiceScope scopeOf(CoroutineContext context) {
        return CoroutineHelper.scopeOf(context);
    }
}
