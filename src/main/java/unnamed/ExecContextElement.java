/*
 * An element of the copy's coroutine context: Kotlin's CoroutineContext.Element, a context that
 * holds only itself under its key.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface ExecContextElement extends ExecContext, CoroutineContext.Element {
}
