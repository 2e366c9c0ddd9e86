/*
 * Carries out actions that start from a CaptureSnapshot. Each action loads or computes data, marks
 * its request complete with completeRequest, and then publishes the result to service state or a
 * message. Validation fails early with an IllegalArgumentException carrying a user-facing message,
 * so the request is never completed on those paths. Presence checks and change summaries are
 * persisted with saveReading under the same requestId.
 */
package unnamed

import unnamed.rt3 as PressGestureScope
import unnamed.Offset
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal suspend fun attachRecords(service: AppService, snapshot: CaptureSnapshot, requestId: Long, questionId: String, sourceIds: Set<String>) {
    val records = withContext(Dispatchers.IO) {
        @Suppress("UNCHECKED_CAST")
        service.eligibleRecords(sourceIds, snapshot, service.uiState.value.memories as List<SignalMemory>)
    }
    // The request is completed only after the IO load returns, and the records are attached before
    // the pending question is set.
    service.completeRequest(requestId)
    service.setAttachedRecords(records)
    service.setPendingQuestion(questionId)
    service.showMessage("${DelayUtils.countLabel(records.size.toLong(), "record")} attached. Review the readings and send when ready.")
}

internal suspend fun prepareLookup(service: AppService, snapshot: CaptureSnapshot, requestId: Long, destination: String, captureId: String) {
    // The station check comes before any IO, so a closed station fails without loading the
    // capture.
    if (!service.isStationOpen()) {
        throw IllegalArgumentException("Open Signal Station to review an external lookup.")
    }
    val target = withContext(Dispatchers.IO) {
        service.repository().findRecord(captureId)
    }
    if (target == null) {
        throw IllegalArgumentException("This capture is no longer available.")
    }
    val outgoingPayload = LookupCapture.prepare(destination, target, snapshot, service.now())
    service.completeRequest(requestId)
    // The full request is kept on the service, while state only gets the preview, so the user
    // reviews the outgoing data before anything is sent.
    service.pendingLookup = LookupRequest(snapshot, target, outgoingPayload)
    service.state.update {
        ScreenActions.change(it, mapOf("status" to "Review the destination and outgoing data before sending.", "lookupReview" to outgoingPayload))
    }
}

internal suspend fun checkPresence(service: AppService, snapshot: CaptureSnapshot, requestId: Long) {
    if (!service.isStationOpen()) {
        throw IllegalArgumentException("Open Signal Station to check nearby signals.")
    }
    // At least one selected source id must start with "presence.", so an empty selection fails
    // here too.
    if (snapshot.enabledSignals.none { it.startsWith("presence.") }) {
        throw IllegalArgumentException("Choose a presence source before checking.")
    }
    // Old findings are cleared before the check runs, so stale results never show while the check
    // is in progress.
    service.state.update { ScreenActions.change(it, mapOf("presenceStatus" to "", "status" to "Checking selected signals…")) }
    val result = service.presenceFilter.filterPresence(snapshot)
    service.completeRequest(requestId)
    service.lastScanTime = service.now()
    val text = result.details.joinToString("\n") { it.summary }
    val bytes = text.encodeToByteArray()
    // The preview is capped at 900 UTF-8 bytes including the ellipsis. "…" takes 3 bytes, so the
    // cut starts at 897. If byte 897 is a continuation byte, end moves back to the lead byte of
    // that character. Because decoding stops before end, the whole character is dropped.
    val preview = if (bytes.size <= 900) {
        text
    } else {
        // Step back so the cut never splits a UTF-8 sequence
        var end = 900 - "…".encodeToByteArray().size
        while (end > 0 && (bytes[end].toInt() and 0xC0) == 0x80) end--
        bytes.decodeToString(0, end) + "…"
    }
    val records = result.details
    val sourceIds = records.map { it.kind }.toSet()
    // Both the full text and the byte-capped preview are saved, together with the signals and the
    // set of their source ids.
    val reading = CellRecord(id = AppService.newId(), conversationId = AppService.newId(), timestamp = service.now(), title = "Presence check", summary = text, detail = preview,
        provider = "local", model = "", label = null, evidence = records, sources = sourceIds, variant = null, kind = "presence")
    service.saveReading(reading, requestId)
    service.completeRequest(requestId)
    service.state.update {
        ScreenActions.change(it, mapOf("selectedRecordId" to reading.id, "presenceStatus" to result.state, "status" to "Check saved in History. Signals are observations, not proof of occupancy."))
    }
}

internal suspend fun saveChangeSummary(service: AppService, snapshot: CaptureSnapshot, requestId: Long, readingId: String) {
    val state = service.state
    val bundle = withContext(Dispatchers.IO) {
        service.repository().findRecord(readingId)
    }
    if (bundle == null) {
        throw IllegalArgumentException("Saved reading unavailable.")
    }
    // The loaded reading is compared against the history currently held in state. A null result
    // means no earlier compatible reading is loaded, and that becomes the error below.
    val summary = HashUtils.summarizeChanges(bundle, state.value.records, snapshot.enabledSignals, AppService.newId(), service.now(), service.captureSnapshot())
    if (summary == null) {
        throw IllegalArgumentException("No earlier compatible reading is loaded. Open more history or capture again. Sources, watch, metric and measurement period must overlap; missing readings remain unknown.")
    }
    service.saveReading(summary, requestId)
    service.completeRequest(requestId)
    state.update {
        ScreenActions.change(it, mapOf("status" to "Local change summary saved in History. No provider request was made.", "selectedRecordId" to summary.id))
    }
}

internal suspend fun PressGestureScope.handlePress(scope: CoroutineScope, feedback: PressFeedback, offset: Offset, handler: PressHandler) {
    // The press feedback is launched and not awaited, so waiting for the release starts at once.
    scope.launch { feedback.press(offset, handler) }
    // This is true when the pointer is released and false when the gesture is cancelled, and the
    // release feedback receives that value.
    val released = tryAwaitRelease()
    scope.launch { feedback.release(released, handler) }
}
