/*
 * Wraps a Mutex. withMutex waits for the lock around a block, while tryWithMutex never waits: it
 * tells the block whether it got the lock and unlocks afterwards only in that case. count reads
 * from counter.
 */
package unnamed

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class MutexGate(s: String) {
    private val mutex = Mutex()

    private val counter = GateCounter(10)

    private val dispatchScope = ContextScope(5, PriorityElement(2, null, 1))

    val count: Int?
        get() = counter.count.get()

    suspend fun <R> withMutex(block: suspend () -> R): R =
        mutex.withLock {
            block()
        }

    suspend fun <R> tryWithMutex(block: suspend (Boolean) -> R): R {
        val locked = mutex.tryLock()
        return try {
            block(locked)
        } finally {
            if (locked) {
                mutex.unlock()
            }
        }
    }
}
