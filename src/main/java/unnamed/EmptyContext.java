/*
 * The empty coroutine context under the name the context merge compares with: Kotlin's
 * EmptyCoroutineContext, which minusKey of a Kotlin context leaves when its last element goes.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public final class EmptyContext {
    public static final CoroutineContext INSTANCE = EmptyCoroutineContext.INSTANCE;

    private EmptyContext() {
    }
}
