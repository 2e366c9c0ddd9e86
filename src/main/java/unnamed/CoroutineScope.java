/*
 * Scope contract that exposes only the coroutine context its work runs in.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface CoroutineScope {
    /**
     * Context associated with the scope
     */
    public CoroutineContext getContext();
}
