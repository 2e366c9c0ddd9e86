/*
 * The copy's coroutineScope under its short name: h runs block in a new scope that waits for all
 * the coroutines block launches, by kotlinx's own coroutineScope; a makes a scope over a context.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

public final class uo6 {
    private uo6() {
    }

    public static Object h(Function2 block, Continuation continuation) {
        return CoroutineScopeKt.coroutineScope(block, continuation);
    }

    // For DefaultConfig: a is kotlinx's CoroutineScope(context), a scope over the given context.
    public static CoroutineScope a(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }

    // For ActionDispatcher kind 13: g is kotlinx's CoroutineScope.cancel(cause), ending the scope's job.
    public static void g(CoroutineScope scope, java.util.concurrent.CancellationException cause) {
        CoroutineScopeKt.cancel(scope, cause);
    }

    // For DefaultFilters: o is the padding modifier (horizontal, vertical; mask bits 1 and 2 leave
    // them 0), ModifierChain.padding under its short name.
    public static Modifier2 o(Modifier modifier, float horizontal, float vertical, int mask) {
        return ModifierChain.padding(modifier, horizontal, vertical, mask);
    }
}
