/*
 * Holds a transfer, an action, a linked job, a running flag and a queue of capacity 16; runScoped
 * marks the runner running while RunnerScopeLambda executes inside a coroutineScope, and
 * consumeAll consumes every change in a pointer event.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

abstract class AbstractTransferRunner(val connection: Transfer, val action: suspend CoroutineScope.() -> Unit, var linkedJob: kotlinx.coroutines.Job) {

    var isRunning: Boolean = false

    val pending = EventQueue(16)

    suspend fun runScoped(block: suspend CoroutineScope.() -> Unit) {
        isRunning = true
        try {
            coroutineScope(RunnerScopeLambda(this, block, 6))
        } finally {
            isRunning = false
        }
    }

    companion object {

        @JvmStatic
        fun consumeAll(event: PointerEvent) {
            val changes = event.changes
            for (i in 0 until changes.size) {
                changes[i].consume()
            }
        }
    }
}
