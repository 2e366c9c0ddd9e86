/*
 * Runs one of two suspend actions by kind: 0 writes key through the owner's sessions, other kinds
 * run StoreKeyLambda on the store's context.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

class SessionWriteLambda(val kind: Int, val owner: SignalHomeController, val key: String) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        return when (kind) {
            0 -> owner.rules.write(key)
            else -> withContext(owner.store.context, StoreKeyLambda(owner.store, key))
        }
    }
}
