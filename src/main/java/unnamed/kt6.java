/*
 * The copy's result check for a resumed coroutine: a step resumed with a failure rethrows its
 * exception, a step resumed with a value goes on. Results are the Kotlin runtime's own, so the check
 * is the runtime's.
 */
package unnamed;

import kotlin.ResultKt;

public final class kt6 {
    private kt6() {
    }

    /** Throws the exception a failed result carries; a plain value passes. */
    public static void d(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
