/*
 * Scope contract that exposes only the coroutine context its work runs in. It is kotlinx's
 * CoroutineScope over that context, so coroutines can be launched in it.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface CoroutineScope extends kotlinx.coroutines.CoroutineScope {
    /**
     * Context associated with the scope
     */
    public CoroutineContext getContext();

    @Override
    default CoroutineContext getCoroutineContext() {
        return getContext();
    }
}
