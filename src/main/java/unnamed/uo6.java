/*
 * The copy's coroutineScope under its short name: h runs block in a new scope that waits for all
 * the coroutines block launches, by kotlinx's own coroutineScope.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScopeKt;

public final class uo6 {
    private uo6() {
    }

    public static Object h(Function2 block, Continuation continuation) {
        return CoroutineScopeKt.coroutineScope(block, continuation);
    }
}
