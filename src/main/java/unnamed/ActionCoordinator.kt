/*
 * Runs actions so that two under the same key never overlap (SignalCoroutineBody kind 0): an
 * action waits for the one running under its key, then runs; name is what the log calls it.
 */
package unnamed

import android.util.Log
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class ActionCoordinator {
    private val locks = HashMap<Any?, Mutex>()

    suspend fun runGuarded(key: Any?, name: String?, action: suspend () -> Any?): Any? {
        val lock = synchronized(locks) { locks.getOrPut(key) { Mutex() } }
        return lock.withLock {
            Log.d("SignalStation", "Running ${name ?: "action"}")
            action()
        }
    }
}
