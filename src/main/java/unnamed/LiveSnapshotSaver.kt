/*
 * Turns a live radio scan into a saved capture record, written as a coroutine state machine.
 * suspend creates a new instance that carries the capture snapshot and timestamp, then runs
 * invokeSuspend. Step 0 checks the sources and freshness, builds evidence tags for each fresh
 * entry plus coverage tags, fits them into a budget and hands the finished record to saveRecord
 * with this object as the continuation. If the save suspends, step 1 later resumes with the stored
 * record. Both paths end in finishSave.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class LiveSnapshotSaver(
    val expectedSources: Set<String>,
    val viewModel: AppViewModel,
    val scanResult: LiveScanResult,
    val attachToAsk: Boolean,
    completion: CoroutineContinuation?
) : CoroutineLambda(
    3,
    completion
), TernaryFunction {
    /**
     * Resume label: 0 on first entry and 1 after the save has been started; any other value is
     * rejected.
     */
    var step: Int = 0
    /**
     * Set by suspend and cleared to null before the save starts; step 1 reads snapshot instead.
     */
    var scanState: CaptureSnapshot? = null
    var timestampMillis: Long = 0
    /**
     * Keeps the built record across suspension so step 1 passes the same record to finishSave.
     */
    lateinit var snapshot: CellRecord

    override fun suspend(captureSnapshot: Any?, t: Any?, completion: Any?): Any? {
        // Each call builds a new instance, so step starts at 0 and no state leaks between
        // invocations; the third argument is the completion, matching the arity of 3 given to
        // CoroutineLambda.
        val saver = LiveSnapshotSaver(expectedSources, viewModel, scanResult, attachToAsk, completion as CoroutineContinuation?)
        saver.scanState = captureSnapshot as CaptureSnapshot
        saver.timestampMillis = (t as Number).toLong()
        return saver.invokeSuspend(Result.success(Unit))
    }

    // Step 0 builds the snapshot and starts saving it; step 1 resumes once the save has completed.
    override fun invokeSuspend(result: Result<Any?>): Any? {
        val scan = scanState
        val savedAt = timestampMillis
        val vm = viewModel
        val record: CellRecord
        when (step) {
            0 -> {
                // Rethrows a failure delivered as the resume value before any work is done.
                ResultChecks.throwOnFailure(result)
                // The snapshot's sources must equal the set expected by this saver exactly; a
                // mismatch aborts without saving anything.
                if (scan!!.sources != expectedSources) {
                    Errors.fail("Sources changed. Start Live view again before saving.")
                    return null
                }
                val now = vm.currentTimeMillis()
                val omittedCount = scanResult.omittedCount
                // The expanded set is checked both for plain sources and for suffixed keys such as
                // "<source>.names", "<source>.identifiers" and "bluetooth.services".
                val selected = SourceSets.expand(scan.sources)
                // Entries from unselected sources, and entries that are not fresh at now, are left
                // out without notice.
                val fresh = scanResult.entries.filter { it.source in selected && it.isFresh(now) }
                if (fresh.isEmpty()) {
                    Errors.fail("No fresh signals to save. Start Live view and wait for a scan. Nothing was sent.")
                    return null
                }
                val limited = buildList<EvidenceTag> {
                    for (item in fresh) {
                        val labels = mapOf(
                            "liveEntry" to item.id,
                            "strengthBand" to item.strengthBand,
                            "signalTrend" to item.signalTrend,
                            "recentRssiDbm" to item.recentRssi.joinToString(","),
                            "scope" to "radio advertisement; no person, distance or bearing established"
                        )
                        // Only Wi-Fi entries get security and frequency labels; a null frequency
                        // is stored as "unknown".
                        val metadata = if (item.source == "wifi") {
                            mapOf("security" to item.security, "frequencyMHz" to (item.frequencyMhz?.toString() ?: "unknown"))
                        } else {
                            emptyMap()
                        }
                        // Primary tag of kind "rssi": the reading is stored both as a string with
                        // unit dBm and as a double, and the metadata map is merged over the base
                        // labels.
                        add(EvidenceTag(item.source, "phone", item.rssiDbm.toString(), "dBm", now, item.observedAt, "fresh", null, null, null, null, null, null, item.rssiDbm.toDouble(), "rssi", item.readingCount, null, labels + metadata))
                        // Name, identifier and service tags are added only when their suffixed key
                        // is selected; identifiers and services also require a non-blank value.
                        if (selected.contains("${item.source}.names")) {
                            add(EvidenceTag("${item.source}.names", "phone", item.label, null, now, item.observedAt, null, null, null, null, null, null, null, null, null, null, null, mapOf("liveEntry" to item.id, "nameOrSessionLabel" to item.label, "advertisedName" to item.advertisedName)))
                        }
                        if (selected.contains("${item.source}.identifiers") && !item.address.isBlank()) {
                            add(EvidenceTag("${item.source}.identifiers", "phone", item.address, null, now, item.observedAt, null, null, null, null, null, null, null, null, null, null, null, mapOf("liveEntry" to item.id, "address" to item.address)))
                        }
                        if (item.source == "bluetooth" && selected.contains("bluetooth.services") && !item.services.isBlank()) {
                            add(EvidenceTag("bluetooth.services", "phone", item.services, null, now, item.observedAt, null, null, null, null, null, null, null, null, null, null, null, mapOf("liveEntry" to item.id)))
                        }
                    }
                    // One coverage tag per selected scan label; for example, label "wifi" with two
                    // fresh Wi-Fi entries and omittedCount 5 yields "retainedFresh=2;
                    // omittedAtLeast=5".
                    val scanLabels = scanResult.scanLabels.filterKeys { it in selected }
                    for ((key, value) in scanLabels) {
                        val retainedFresh = fresh.count { it.source == key }
                        add(EvidenceTag(key, "phone", "Live scene; scan=$value; retainedFresh=$retainedFresh; omittedAtLeast=$omittedCount; limited detection, not a device census", null, now, null, value, null, null, null, null, null, null, null, "coverage", null, null, mapOf("scope" to "live scan window", "omittedAtLeast" to omittedCount.toString())))
                    }
                }
                // fit splits the tags into kept and dropped; the dropped part is stored on the
                // record so the loss stays visible.
                val fitted = RecordBudget.fit(limited, 200, 81_920, ConversationViewModelimpl(vm, 7))
                val kept = fitted.kept
                // Fitting can leave only name, identifier or coverage tags; a snapshot without at
                // least one rssi reading is refused.
                if (kept.isEmpty() || kept.none { it.name == "rssi" }) {
                    Errors.fail("No fresh signal readings fit in this snapshot. Start a new scan.")
                    return null
                }
                val recordId = AppViewModel.newId()
                val threadId = (vm.uiState.value as AppUiState).threadId
                // Reuses the current thread id as the session, or makes a new id when no thread is
                // open.
                val sessionId = if (threadId.isBlank()) AppViewModel.newId() else threadId
                // Tag record ids follow kept order, so the third kept tag gets "<recordId>:2".
                val tagged = kept.mapIndexed { index, tag -> tag.copy(recordId = "$recordId:$index") }
                val sources = kept.map { it.kind }.toSet()
                record = CellRecord(recordId, sessionId, now, "Live signal snapshot", "Foreground radio observations. Signal strength does not establish distance, direction, phone count or people count. Only fresh readings were saved.", provider = "local", model = "", evidence = tagged, sources = sources, kind = "capture", omissions = fitted.dropped)
                // State is stored before saveRecord, because saveRecord may later resume this
                // object into step 1.
                scanState = null
                snapshot = record
                timestampMillis = savedAt
                step = 1
                // If the save finishes without suspending, control falls through to finishSave in
                // this same call.
                if (vm.saveRecord(record, savedAt, this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            1 -> {
                record = snapshot
                ResultChecks.throwOnFailure(result)
            }
            else -> {
                // Any other step means resume was reached without the step 0 path having run.
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        finishSave(vm, record, savedAt)
        return Unit
    }

    /**
     * Completes the capture with the original timestamp. When attachToAsk is set, it attaches the
     * record and prefills a question, and the status message states which outcome happened.
     */
    private fun finishSave(vm: AppViewModel, record: CellRecord, savedAt: Long) {
        vm.completeCapture(savedAt)
        if (attachToAsk) {
            vm.attachRecords(listOf(record))
            vm.setDraftQuestion("Describe this live signal snapshot. Compare signal strengths and scan coverage, cite the record ID, and distinguish observations from unknown device types, distance and direction.")
        }
        vm.showStatus(if (attachToAsk) "Scene attached to Ask. Review before sending." else "Live snapshot saved in History. Your question and attachments are unchanged.")
    }
}
