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
    private val tracker: SyncFlag,
    private val options: CaptureSnapshot,
    private val changedIds: LinkedHashSet<String>,
    private val limits: SyncLimits,
) {
    suspend fun process(input: CellRecord) {
        repository.syncMutex.withLock {
            currentCoroutineContext().ensureActive()
            if (!tracker.enabled) throw CancellationException()
            val store = repository.repository()
            if (store.getStoredValue("deleted:${input.id}") != null) return
            val cached = repository.repository().getMessage(input.id)
            // readings are compared without the record ids they are bound to
            if (cached != null && cached.evidence.map { it.copy(recordId = null) } != input.evidence.map { it.copy(recordId = null) }) {
                // Runs only when the readings differ, so a change of their bound ids alone skips
                // this delete and flush.
                repository.repository().deleteKeys(repository.repository().getDescendants(setOf(input.id)))
                repository.signalTimer().flush()
            }
            repository.repository().upsertRecord(input)
            if (options.learningEnabled) repository.signalTimer().schedule(input, repository.windowMillis())
            // Once 200 ids are held, later ids are dropped and only the overflow flag shows the
            // loss.
            if (changedIds.size < 200) changedIds.add(input.id) else limits.overflowed = true
        }
    }
}
