/*
 * Applies one incoming record to the local store under the repository's sync mutex, so records
 * apply one at a time. Cancellation or a disabled tracker aborts it, an id marked deleted skips
 * it, and the id then joins a shared changed-id set.
 */
package unnamed

import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.sync.withLock
import java.util.concurrent.CancellationException

class SyncItemProcessor(
    private val repository: AppService,
    private val tracker: Tracker,
    private val options: CaptureSnapshot,
    private val changedIds: LinkedHashSet<String>,
    private val limits: ItemLimits,
) {
    suspend fun process(input: CellRecord) {
        repository.syncMutex.withLock {
            currentCoroutineContext().ensureActive()
            if (!tracker.isEnabled()) throw CancellationException()
            val store = repository.localStore()
            if (store.getStoredValue("deleted:${input.id}") != null) return
            val cached = repository.localStore().getMessage(input.id)
            // cells are compared without their ids and outputs
            if (cached != null && cached.cells.map { it.copy(id = null, output = null) } != input.cells.map { it.copy(id = null, output = null) }) {
                // Runs only when cell content differs, so edits to ids or outputs alone skip this
                // save and flush.
                repository.localStore().deleteKeys(repository.localStore().getDescendants(setOf(input.id)))
                repository.signalTimer().flush()
            }
            repository.localStore().upsertRecord(input)
            if (options.learningEnabled) repository.signalTimer().schedule(input, repository.windowMillis())
            // Once 200 ids are held, later ids are dropped and only the overflow flag shows the
            // loss.
            if (changedIds.size < 200) changedIds.add(input.id) else limits.overflowed = true
        }
    }
}
