/*
 * Shared values of the menus: b is the separator entry of a floating text context menu. And the
 * copy's launch under its short name d, done by kotlinx's own launch.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class ua6 {
    public static final Object b = oh0.SEPARATOR;

    private ua6() {
    }

    /**
     * Starts block in a new coroutine of scope and returns its job. A null context adds nothing to
     * the scope's; a null start is CoroutineStart.DEFAULT. defaults is the compiled form's mask of
     * the arguments left out, which are the nulls.
     */
    public static Job d(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int defaults) {
        return BuildersKt.launch(scope, context != null ? context : EmptyCoroutineContext.INSTANCE,
                start != null ? start : CoroutineStart.DEFAULT, block);
    }
}
