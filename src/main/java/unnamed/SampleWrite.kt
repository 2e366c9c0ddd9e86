/*
 * The write of one observation sample (SampleSaver.saveSample), run as one repository transaction:
 * the first commit's storeRecords stores the sample, its local change analysis when there is one,
 * and the session as counted after it, and with learning on schedules the sample for learning (as
 * SyncItemProcessor does an applied record); the sample becomes the one the next save compares
 * against; the state shows the new records and the session. The last argument is the compiled form's completion.
 */
package unnamed

import kotlinx.coroutines.flow.update

class SampleWrite(
    private val service: AppService,
    private val sample: CellRecord,
    private val analysis: CellRecord?,
    private val settings: SignalSettings,
    private val session: SignalKey,
    completion: Continuation?,
) : suspend () -> Unit {
    override suspend fun invoke() {
        service.storeRecords(sample, analysis, SyncFlag(settings.learningEnabled), session)
        service.selectedSampleId = sample.id
        val added = listOfNotNull(analysis, sample)
        service.state.update { current ->
            val changes = LinkedHashMap<String, Any?>()
            changes["records"] = added + current.records.filter { old -> added.none { it.id == (old as CellRecord).id } }
            if (current.observationSession?.id == session.id) changes["observationSession"] = session
            ScreenActions.change(current, changes)
        }
    }
}
