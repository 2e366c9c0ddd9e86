/*
 * The presence scan (scanPresence, the scan options' Scan now): the first commit's presence check
 * (CaptureActionCoroutine.checkPresence: the enabled presence sources read through the presence
 * filter, saved as a "Presence check" record, its time the owner's lastScanTime, its state the
 * presence status) under the settings it was started under; each device the check saw is then
 * offered as a presence candidate, a record whose id is its source's key and whose device id is
 * its address, so a candidate can be enrolled.
 */
package unnamed

import kotlinx.coroutines.flow.update

class SessionStartJob(@JvmField val owner: AppService, completion: Continuation?) : ActionCoroutine(completion) {
    override fun fresh(completion: Continuation?): ActionCoroutine = SessionStartJob(owner, completion)

    override suspend fun run(snapshot: CaptureSnapshot, startedAt: Long) {
        checkPresence(owner, snapshot, startedAt)
        val state = owner.state.value
        val check = state.records.map { it as CellRecord }.firstOrNull { it.id == state.selectedRecordId } ?: return
        val candidates = check.evidence.filter { it.kind == "presence.bluetooth" || it.kind == "presence.wifi" }.map { tag ->
            CellRecord(id = tag.kind.removePrefix("presence."), timestamp = check.timestamp, title = tag.value, kind = "presence",
                source = tag.kind, deviceId = tag.attributes["address"].orEmpty())
        }
        owner.state.update { ScreenActions.change(it, mapOf("presenceCandidates" to candidates)) }
    }
}
