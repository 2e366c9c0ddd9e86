/*
 * A coroutine scope under the name the screens and services hold one by: a kotlinx.coroutines
 * CoroutineScope, whose context is its coroutine context.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public interface TaskScope extends CoroutineScope {
    default kotlin.coroutines.CoroutineContext context() {
        return getCoroutineContext();
    }
}
