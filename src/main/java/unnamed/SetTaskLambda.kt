/*
 * DeferredAction's second action, run busy through launchAction (the deletion review's Delete): the
 * records with the given ids (everything stored when everything is set) are deleted with all that
 * depends on them (deleteSupportingData) and the review goes. The records deleted leave the state
 * (records, attachments, the open record) and History's search runs again, so its results and count
 * no longer hold them; after deleting everything the database file is compacted, so the stored size
 * shown drops.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

class SetTaskLambda(
    private val service: AppService,
    private val items: Set<*>,
    private val everything: Boolean,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CaptureSnapshot, Long) -> Unit {
    override suspend fun invoke(snapshot: CaptureSnapshot, startedAt: Long) {
        val keys = items.mapTo(LinkedHashSet()) { it.toString() }
        val deleted = service.deletedKeys
        val before = synchronized(deleted) { deleted.toSet() }
        withContext(Dispatchers.IO) { service.deleteSupportingData(FilterSpec(everything, keys, null), emptySet()) }
        val gone = synchronized(deleted) { deleted.toSet() }
        service.uiState.update { current ->
            val kept = current.records.filter { !everything && (it as CellRecord).id !in gone }
            val changes = LinkedHashMap<String, Any?>()
            changes["records"] = kept
            changes["attachedRecords"] = ArrayList(current.attachedRecords.filter { !everything && (it as CellRecord).id !in gone })
            changes["deletionPreview"] = null
            changes["historyCount"] = kept.size.toLong()
            if (everything || current.selectedRecordId in gone) {
                changes["selectedRecordId"] = null
                changes["selectedRecord"] = null
            }
            ScreenActions.change(current, changes)
        }
        (service.uiState.value.scopedHistory.request as? PageRequest)?.let { service.openPage(it) }
        if (everything) withContext(Dispatchers.IO) { service.repository.compact() }
        service.refresh()
        service.showMessage("Deleted ${DelayUtils.countLabel((gone - before).size.toLong(), "item")}.")
    }
}
