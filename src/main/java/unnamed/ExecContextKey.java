/*
 * The key an element of the copy's coroutine context is found under: Kotlin's CoroutineContext.Key.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface ExecContextKey extends CoroutineContext.Key<ExecContextElement> {
}
