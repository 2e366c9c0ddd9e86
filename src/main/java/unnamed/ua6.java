/*
 * Shared values of the menus: b is the separator entry of a floating text context menu. And the
 * copy's launch under its short name d: Launches.d, whose job is kept as a d72; and its withContext
 * under the name f, for callers that pass their own continuation.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class ua6 {
    public static final Object b = oh0.SEPARATOR;

    private ua6() {
    }

    /**
     * Starts block in a new coroutine of scope and returns its job. mask marks the arguments left
     * out: bit 1 the context (the scope's own), bit 2 the start (CoroutineStart.DEFAULT).
     */
    public static d72 d(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        return Launches.d(scope, context, start, block, mask);
    }

    /**
     * Starts block (a suspend lambda over a CoroutineScope) as kotlinx's async in scope and gives
     * its Deferred; mask as for d.
     */
    @SuppressWarnings("unchecked")
    public static kotlinx.coroutines.Deferred<Object> b(CoroutineScope scope, CoroutineContext context, Object block, int mask) {
        return kotlinx.coroutines.BuildersKt.async(scope, (mask & 1) != 0 || context == null ? kotlin.coroutines.EmptyCoroutineContext.INSTANCE : context,
                CoroutineStart.DEFAULT, (Function2) block);
    }

    /**
     * Runs block (a suspend lambda over a CoroutineScope) in context (kotlinx's withContext) and gives its result, or COROUTINE_SUSPENDED
     * while it runs, to be resumed on continuation.
     */
    public static Object f(CoroutineContext context, Object block, rh0 continuation) {
        return kotlinx.coroutines.BuildersKt.withContext(context, (Function2) block, continuation);
    }
}
