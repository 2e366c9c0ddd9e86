/*
 * Builds a presence screen from location records and settings, and also holds small platform and
 * byte helpers plus a reader and writer for MQTT 5 control packets. renderPresenceScreen first
 * works out per-source presence phases and a set of typical records from one snapshot of the
 * records. It caches each derived value in a composer slot keyed by its inputs, builds one
 * list-content object from them, and then shows up to four dialogs, each driven by a state holder
 * it owns. readPacket and writePacket are mirror images. The reader parses a fixed header, a
 * remaining length and a typed body from a PacketSource. The writer encodes a packet body into a
 * scratch buffer first, so the remaining length is known before the header goes out.
 */
package unnamed

import java.util.Collections

/**
 * The changed argument packs bit 0 with one 3-bit field per parameter: viewModel in bits 1-3 (mask
 * 0xE), settings in bits 4-6 (0x70), callback in bits 7-9 (0x380) and sectionName in bits 10-12
 * (0x1C00). Within a field, the code writes 4, 32, 256 or 2048 for "differs" and 2, 16, 128 or
 * 1024 for "same". The top bit of the viewModel and settings fields (8 and 0x40) picks instance
 * comparison.
 */
fun renderPresenceScreen(
    viewModel: LocationViewModel,
    settings: SignalState,
    callback: SectionInfo,
    sectionName: String,
    composer2: ComposerState,
    changed: Int,
) {
    // records is read before the restart group opens, and every derived list, the effect and the
    // recent-presence list below use this one reference.
    @Suppress("UNCHECKED_CAST")
    val records = settings.records as List<CellRecord>
    composer2.startRestartGroup(-125368000)
    // A zero in the field's two low bits (changed and 6) means the caller gave no answer for
    // viewModel, so the composer is asked. For example, changed = 0 with a different viewModel
    // gives changed1 = 4, and with the same viewModel gives 2.
    var changed1 = if ((changed and 6) == 0) {
        (if (if ((changed and 8) == 0) composer2.changed(viewModel) else composer2.changedInstance(viewModel)) 4 else 2) or changed
    } else {
        changed
    }
    // The settings field is filled the same way: 32 when settings differ, 16 when they match, and
    // bit 0x40 switches to changedInstance.
    if ((changed and 0x30) == 0) {
        changed1 = changed1 or (if (if ((changed and 0x40) == 0) composer2.changed(settings) else composer2.changedInstance(settings)) 32 else 16)
    }
    // callback is always compared by instance, giving 256 when it differs and 128 when it matches.
    if ((changed and 0x180) == 0) {
        changed1 = changed1 or (if (composer2.changedInstance(callback)) 256 else 128)
    }
    // sectionName is compared by value, and its result lands in bits 10-12 as 2048 or 1024.
    val changed2 = if ((changed and 0xC00) == 0) changed1 or (if (composer2.changed(sectionName)) 2048 else 1024) else changed1
    // The body is skipped only when bit 0 is clear and every field holds its "same" value. The
    // mask 0x493 keeps bit 0 plus bits 1, 4, 7 and 10, and 1170 is exactly those four "same" bits.
    // For example, changed2 = 2|16|128|1024 = 1170 takes the skip path near the end.
    if (composer2.shouldExecute(changed2 and 1, (changed2 and 0x493) != 1170)) {
        val presenceDefinitions = settings.presenceConfig
        // The remember blocks below are read back in the same sequence on every executed pass,
        // each one comparing its slot with ComposerConstants.EMPTY to detect the first pass.
        // Adding, removing or conditionally skipping a block would shift every later slot.
        val atS2 = composer2.rememberedValue()
        val empty = ComposerConstants.EMPTY
        val s2 = if (atS2 == empty) {
            // nowState starts at the wall-clock time in epoch milliseconds and is created once.
            // Later reads of nowState.value see whatever has been stored in it since.
            val created = StateHolders.create(WallClock.now().epochMillis())
            composer2.updateRememberedValue(created)
            created
        } else atS2
        val nowState = s2 as ValueState<*>
        val atS3 = composer2.rememberedValue()
        val s4 = if (atS3 == empty) {
            // The SuspendWrapperHelper holds nowState and is created only on the first pass, so
            // the same instance reaches the effect each time.
            val ticker = SuspendWrapperHelper(nowState, null, 1)
            composer2.updateRememberedValue(ticker)
            ticker
        } else atS3
        // The effect receives records and presenceDefinitions together with the remembered block
        // on every executed pass.
        EffectHelpers.launched(records, presenceDefinitions, s4 as SuspendBlock, composer2)
        // One snapshot of the clock is taken for all presence rows, so every source is judged
        // against the same "now" in this pass.
        val presenceNowState = (nowState.value as Number).toLong()
        val enabledSourceIds = presenceDefinitions.enabledIds
        // A source makes a row only if its own enabled flag is set and "presence." + key is in
        // enabledIds. For example, key "k" needs "presence.k", and disabling either one drops the
        // row.
        val presenceMetrics = presenceDefinitions.sources
            .filter { source -> source.enabled && enabledSourceIds.contains("presence." + source.key) }
            .map { sourceRow ->
                val evidenceSequence = DerivedSequence(
                    FilterSequence(records.asSequence(), true, ConfigPredicate(4, presenceDefinitions)),
                    RecordEvidenceLambda(1),
                    0,
                ).filter(SourceEvidencePredicate(sourceRow, presenceNowState, 2))
                // The evidence is turned into a list once, so the observed filter, the latest
                // lookup and both counts use the same items instead of re-running the sequence.
                @Suppress("UNCHECKED_CAST")
                val recentList = DerivedSequence(evidenceSequence, PresenceRecordOrder(7), 3).toList() as List<Evidence>
                // Observations whose observation time lies at most 15 s before the evidence timestamp
                val recentObserved = recentList.filter { evidence ->
                    if (evidence.status == "observed") {
                        val observedAt = evidence.observedAt
                        // The range excludes negative gaps, so an observation time after the
                        // evidence timestamp is dropped. With timestamp 50000, observedAt 40000
                        // gives 10000 and is kept, while 52000 gives -2000 and is dropped.
                        observedAt != null && (evidence.timestamp - observedAt) in 0L..15000L
                    } else {
                        false
                    }
                }
                val observedTimes = recentObserved.mapNotNull { evidence -> evidence.observedAt }
                // distinctTimes keeps observation times from the last 300000 ms (five minutes)
                // before now, without duplicates and in first-seen order; future times are
                // excluded. With now = 400000, time 90000 is 310000 ms old and drops out.
                val distinctTimes = observedTimes
                    .filter { time -> (presenceNowState - time) in 0L..300000L }
                    .toMutableSet()
                    .toList()
                // Only the first element of recentList decides the phase, so the phase follows
                // whatever order the evidence sequence yields.
                val latest = recentList.firstOrNull()
                var phase = "unknown"
                // Each return@run leaves the block early, keeping whatever phase has been set so
                // far, which by default is "unknown".
                run {
                    if (latest == null) return@run
                    val status = latest.status
                    // The latest evidence must be at most 15 s old and not dated after now. With
                    // now = 100000, a timestamp of 80000 (20000 ms old) leaves the phase
                    // "unknown".
                    if ((presenceNowState - latest.timestamp) !in 0L..15000L) return@run
                    if (status == "observed") {
                        val observedAt = latest.observedAt
                        // The observation itself must also be fresh against now. With now =
                        // 100000, timestamp 95000 and observedAt 80000, this test fails. The
                        // "observed" status then matches neither check below, so the phase stays
                        // "unknown".
                        if (observedAt != null && (presenceNowState - observedAt) in 0L..15000L) {
                            // Two or more distinct observation times in the five-minute window
                            // count as repeated; exactly one, or none inside the window, counts as
                            // once.
                            phase = if (distinctTimes.size >= 2) "observed_repeatedly" else "observed_once"
                            return@run
                        }
                    }
                    // Any status other than these two leaves the phase "unknown".
                    if (status == "not_observed") {
                        phase = "not_observed"
                    } else if (status == "ambiguous") {
                        phase = "ambiguous"
                    }
                }
                // lastSeen is the newest observation time among the recent observed evidence, and
                // null when there is none.
                val lastSeen = recentObserved.mapNotNull { evidence -> evidence.observedAt }.maxOrNull()
                // uniqueCount counts distinct observation times across all recent observed
                // evidence, without the five-minute window. It can therefore be larger than
                // distinctTimes.size, which is passed before it.
                val uniqueCount = recentObserved.mapNotNull { evidence -> evidence.observedAt }.toMutableSet().toList().size
                CacheRow(sourceRow.id, sourceRow.label, phase, lastSeen, distinctTimes.size, uniqueCount)
            }
        // The ready-only, sorted list is rebuilt only when records changed or on the first pass;
        // otherwise the remembered list is reused.
        val shared = composer2.changed(records)
        val x2 = composer2.rememberedValue()
        val allRecords = if (shared || x2 == empty) {
            val records2 = records.filter { cell -> cell.status == "ready" }.sortedWith(PresenceRecordOrder(6))
            composer2.updateRememberedValue(records2)
            records2
        } else x2
        @Suppress("UNCHECKED_CAST")
        val cachedRecords = allRecords as List<CellRecord>
        // Cached lookups are refreshed every 30 seconds
        val cacheWindow = (nowState.value as Number).toLong() / 30000L
        // The non-short-circuit or runs all three comparisons on every pass, so each key is
        // checked even when an earlier one already reports a change.
        val key5 = composer2.changed(cachedRecords) or composer2.changed(presenceDefinitions) or composer2.changedLong(cacheWindow)
        val atS4 = composer2.rememberedValue()
        val latestCellRec = if (key5 || atS4 == empty) {
            // The "location" check does not depend on the cell, so without it the result is always
            // null. Otherwise the result is the first ready record in sorted order that is allowed
            // and has an estimate with accuracy of 1000.0 or better, read against the current
            // nowState value.
            val record = cachedRecords.firstOrNull { cell ->
                enabledSourceIds.contains("location") &&
                    LocationHelpers.isAllowed(cell, enabledSourceIds) &&
                    LocationEstimator.estimate(cell, (nowState.value as Number).toLong())
                        .let { estimate -> estimate != null && estimate.accuracy <= 1000.0 }
            }
            composer2.updateRememberedValue(record)
            record
        } else atS4
        val key6 = composer2.changed(cachedRecords) or composer2.changed(presenceDefinitions) or composer2.changedLong(cacheWindow)
        val atS5 = composer2.rememberedValue()
        val latestRadioRec = if (key6 || atS5 == empty) {
            // The radio lookup uses a widened copy, with radioAllowed set to true and
            // "location.radio" added to the enabled ids. The record is found even when radio use
            // is not enabled, and presenceDefinitions itself is left as it was.
            val result = presenceDefinitions.locationOptions.copy(radioAllowed = true)
            val heroOptions = presenceDefinitions.copy(
                enabledIds = enabledSourceIds + "location.radio",
                locationOptions = result,
            )
            // A record must pass RadioPredicate, and requireEstimate must finish without throwing.
            // runCatching turns any exception into a skipped record, so a failing record is never
            // chosen.
            val found = FilterSequence(cachedRecords.asSequence(), true, RadioPredicate(heroOptions, presenceDefinitions, nowState, 16))
                .firstOrNull { cell ->
                    runCatching {
                        GeoHelpers.requireEstimate("radio_location", cell as CellRecord, heroOptions, (nowState.value as Number).toLong())
                    }.isSuccess
                }
            composer2.updateRememberedValue(found)
            found
        } else atS5
        val shared2 = composer2.changed(cachedRecords)
        val x6 = composer2.rememberedValue()
        // The enrichment subset is cached separately, and the lookups keyed on it recompute only
        // when this list changes.
        val allEnrichments = if (shared2 || x6 == empty) {
            val enrichmentRecords = cachedRecords.filter { cell -> cell.origin == "enrichment" }
            composer2.updateRememberedValue(enrichmentRecords)
            enrichmentRecords
        } else x6
        @Suppress("UNCHECKED_CAST")
        val enrichmentRecords2 = allEnrichments as List<CellRecord>
        val shared3 = composer2.changed(enrichmentRecords2)
        val x7 = composer2.rememberedValue()
        val enrichCell = if (shared3 || x7 == empty) {
            // This takes the first enrichment record with any "places.nearby" evidence, whatever
            // its status.
            val enrichCellV = enrichmentRecords2.firstOrNull { cell -> cell.evidence.any { it.kind == "places.nearby" } }
            composer2.updateRememberedValue(enrichCellV)
            enrichCellV
        } else x7
        val nearbyPlaceEnrichment = enrichCell as CellRecord?
        val shared4 = composer2.changed(enrichmentRecords2)
        val x8 = composer2.rememberedValue()
        val candidateText = if (shared4 || x8 == empty) {
            // This takes the first enrichment record with "places.nearby" evidence in "candidate"
            // status, which can be a different record from the one above.
            val candidateCell = enrichmentRecords2.firstOrNull { cell ->
                cell.evidence.any { it.kind == "places.nearby" && it.status == "candidate" }
            }
            composer2.updateRememberedValue(candidateCell)
            candidateCell
        } else x8
        val nearbyPlaceCandidate = candidateText as CellRecord?
        val shared5 = composer2.changed(cachedRecords)
        val x9 = composer2.rememberedValue()
        val wifiText = if (shared5 || x9 == empty) {
            // The Wi-Fi, network, cellular and location lookups search all ready records, not just
            // enrichments, and each returns the first match in sorted order or null.
            val wifiCell = cachedRecords.firstOrNull { cell ->
                cell.evidence.any { tag -> tag.kind == "wifi" || tag.kind == "bluetooth" }
            }
            composer2.updateRememberedValue(wifiCell)
            wifiCell
        } else x9
        val wifiRecord = wifiText as CellRecord?
        val shared6 = composer2.changed(cachedRecords)
        val x10 = composer2.rememberedValue()
        val networkText = if (shared6 || x10 == empty) {
            // This takes the first ready record carrying "device.network" evidence.
            val nwCell = cachedRecords.firstOrNull { cell -> cell.evidence.any { it.kind == "device.network" } }
            composer2.updateRememberedValue(nwCell)
            nwCell
        } else x10
        val networkRecord = networkText as CellRecord?
        val shared7 = composer2.changed(cachedRecords)
        val x11 = composer2.rememberedValue()
        val cellularText = if (shared7 || x11 == empty) {
            // This takes the first ready record carrying "cellular" evidence.
            val cellularDevice = cachedRecords.firstOrNull { cell -> cell.evidence.any { it.kind == "cellular" } }
            composer2.updateRememberedValue(cellularDevice)
            cellularDevice
        } else x11
        val cellularRecord = cellularText as CellRecord?
        val shared8 = composer2.changed(cachedRecords)
        val x12 = composer2.rememberedValue()
        val locationText = if (shared8 || x12 == empty) {
            // This takes the first ready record carrying "location" evidence.
            val cachedLocation = cachedRecords.firstOrNull { cell -> cell.evidence.any { it.kind == "location" } }
            composer2.updateRememberedValue(cachedLocation)
            cachedLocation
        } else x12
        val locationRecord = locationText as CellRecord?
        val shared9 = composer2.changed(enrichmentRecords2)
        val x13 = composer2.rememberedValue()
        val locationRadioVisible = if (shared9 || x13 == empty) {
            // This takes the first enrichment record with any "location.radio" evidence.
            val locationRadio = enrichmentRecords2.firstOrNull { cell -> cell.evidence.any { it.kind == "location.radio" } }
            composer2.updateRememberedValue(locationRadio)
            locationRadio
        } else x13
        val locationRadioRecord = locationRadioVisible as CellRecord?
        val shared10 = composer2.changed(enrichmentRecords2)
        val x14 = composer2.rememberedValue()
        val locationRadioEval = if (shared10 || x14 == empty) {
            // This lookup narrows the one above to "location.radio" evidence in "estimate" or
            // "coarse_estimate" status.
            val candidateRadio = enrichmentRecords2.firstOrNull { cell ->
                cell.evidence.any { it.kind == "location.radio" && it.status in listOf("estimate", "coarse_estimate") }
            }
            composer2.updateRememberedValue(candidateRadio)
            candidateRadio
        } else x14
        val radioEstimateRecord = locationRadioEval as CellRecord?
        val platformService = composer2.consume(SizeKey.platformService) as PlatformService
        // The dialog state holders are created once and then kept. A null detail, source or
        // summary value means that dialog is hidden. The place fields stay as strings, so partly
        // typed input survives until it is parsed.
        var detailHolder = composer2.rememberedValue()
        if (detailHolder == empty) {
            detailHolder = StateHolders.create(null)
            composer2.updateRememberedValue(detailHolder)
        }
        val detailState = detailHolder as ValueState<*>
        var detailTextHolder = composer2.rememberedValue()
        if (detailTextHolder == empty) {
            detailTextHolder = StateHolders.create("")
            composer2.updateRememberedValue(detailTextHolder)
        }
        val detailTextState = detailTextHolder as ValueState<*>
        var placeResultHolder = composer2.rememberedValue()
        if (placeResultHolder == empty) {
            placeResultHolder = StateHolders.create(null)
            composer2.updateRememberedValue(placeResultHolder)
        }
        val placeResultState = placeResultHolder as ValueState<*>
        var placeNameHolder = composer2.rememberedValue()
        if (placeNameHolder == empty) {
            placeNameHolder = StateHolders.create("")
            composer2.updateRememberedValue(placeNameHolder)
        }
        val placeNameState = placeNameHolder as ValueState<*>
        var latitudeHolder = composer2.rememberedValue()
        if (latitudeHolder == empty) {
            latitudeHolder = StateHolders.create("")
            composer2.updateRememberedValue(latitudeHolder)
        }
        val latitudeState = latitudeHolder as ValueState<*>
        var longitudeHolder = composer2.rememberedValue()
        if (longitudeHolder == empty) {
            longitudeHolder = StateHolders.create("")
            composer2.updateRememberedValue(longitudeHolder)
        }
        val longitudeState = longitudeHolder as ValueState<*>
        var radiusHolder = composer2.rememberedValue()
        if (radiusHolder == empty) {
            // The radius starts as the text "150", which parses within the accepted 25..10000
            // range.
            radiusHolder = StateHolders.create("150")
            composer2.updateRememberedValue(radiusHolder)
        }
        val radiusState = radiusHolder as ValueState<*>
        var placeNoteHolder = composer2.rememberedValue()
        if (placeNoteHolder == empty) {
            placeNoteHolder = StateHolders.create("")
            composer2.updateRememberedValue(placeNoteHolder)
        }
        val placeNoteState = placeNoteHolder as ValueState<*>
        var showPlaceDialogHolder = composer2.rememberedValue()
        if (showPlaceDialogHolder == empty) {
            showPlaceDialogHolder = StateHolders.create(false)
            composer2.updateRememberedValue(showPlaceDialogHolder)
        }
        val showPlaceDialogState = showPlaceDialogHolder as ValueState<*>
        var sourceDetailHolder = composer2.rememberedValue()
        if (sourceDetailHolder == empty) {
            sourceDetailHolder = StateHolders.create(null)
            composer2.updateRememberedValue(sourceDetailHolder)
        }
        val sourceDetailState = sourceDetailHolder as ValueState<*>
        var summaryDetailHolder = composer2.rememberedValue()
        if (summaryDetailHolder == empty) {
            summaryDetailHolder = StateHolders.create(null)
            composer2.updateRememberedValue(summaryDetailHolder)
        }
        val summaryDetailState = summaryDetailHolder as ValueState<*>
        // The expanded flag is stored per section name, so each section keeps its own. The Wi-Fi
        // filter below uses one fixed key shared by every section.
        val sectionKey = "presence.sections.$sectionName"
        val expandedState = composer2.rememberedValue()
        val sectionExpandedStore = if (expandedState == empty) {
            val expandedState2 = PresenceFlagInit(3)
            composer2.updateRememberedValue(expandedState2)
            expandedState2
        } else expandedState
        val sectionExpandedState = MutableFlag.rememberStored(sectionKey, sectionExpandedStore as NoArgFunction, composer2)
        val currentWifiStore = composer2.rememberedValue()
        val wifiFilterHost = if (currentWifiStore == empty) {
            val wifiFilterHost2 = PresenceFlagInit(4)
            composer2.updateRememberedValue(wifiFilterHost2)
            wifiFilterHost2
        } else currentWifiStore
        val wifiExpandedState = MutableFlag.rememberStored("presence.wifiFilter", wifiFilterHost as NoArgFunction, composer2)
        // This list is built from the raw records, not only the ready ones. It keeps records
        // labelled with a "presence." prefix, sorts them with PresenceRecordOrder(5) and keeps at most
        // the first 10.
        val recentPresenceRecords = records
            .filter { cell -> cell.labels.any { label -> label.startsWith("presence.") } }
            .sortedWith(PresenceRecordOrder(5))
            .take(10)
        val fillModifier = ModifierChain.fillMaxSize()
        // The list scroll position is stored per section, under "presence." + sectionName.
        val listPosition = ProgressBarKey.rememberListState("presence.$sectionName", composer2)
        val pve = ContentPadding(16.0f, 16.0f, 16.0f, 16.0f)
        val ys = SpacedArrangement(16.0f, Density2(0))
        // settingsChanged is true when the sectionName field reports 2048, when
        // presenceDefinitions is a different instance, or when the settings field reports 32. When
        // bit 0x40 is set, instance comparison of settings decides instead.
        val settingsChanged = ((changed2 and 0x1C00) == 2048) or composer2.changedInstance(presenceDefinitions) or
            ((changed2 and 0x70) == 32 || (changed2 and 0x40) != 0 && composer2.changedInstance(settings))
        // A viewModel field of 4 means it changed. With bit 8 set, instance comparison decides
        // instead.
        val inputsChanged = ((changed2 and 0xE) == 4 || (changed2 and 8) != 0 && composer2.changedInstance(viewModel)) or
            settingsChanged or composer2.changedInstance(latestCellRec) or composer2.changedInstance(nearbyPlaceCandidate)
        // The callback field is kept here because it is both tested for 256 below and passed on
        // unchanged to the binder.
        val callbackBits = changed2 and 0x380
        // Any changed input rebuilds the list content; otherwise the remembered instance is
        // reused. The or chain makes every comparison run on every pass.
        val contentChanged = inputsChanged or (callbackBits == 256) or composer2.changedInstance(nearbyPlaceEnrichment) or
            composer2.changedInstance(wifiRecord) or composer2.changedInstance(networkRecord) or
            composer2.changedInstance(cellularRecord) or composer2.changedInstance(locationRecord) or
            composer2.changedInstance(radioEstimateRecord) or composer2.changedInstance(locationRadioRecord) or
            composer2.changedInstance(latestRadioRec) or composer2.changed(sectionExpandedState) or
            composer2.changedInstance(presenceMetrics) or composer2.changed(wifiExpandedState) or
            composer2.changedInstance(platformService) or composer2.changedInstance(recentPresenceRecords)
        val atS15 = composer2.rememberedValue()
        val listContent = if (contentChanged || atS15 == empty) {
            // The content gets the state holders themselves, not their values, so the list can
            // open dialogs by writing to detailState, sourceDetailState, summaryDetailState or
            // showPlaceDialogState.
            val content = PresenceListContent(
                sectionName, presenceDefinitions, recentPresenceRecords, settings, viewModel, latestCellRec,
                nearbyPlaceCandidate, callback, nearbyPlaceEnrichment, nowState, placeResultState, placeNameState,
                latitudeState, longitudeState, radiusState, placeNoteState, showPlaceDialogState, wifiRecord,
                networkRecord, cellularRecord, locationRecord, radioEstimateRecord, locationRadioRecord,
                latestRadioRec, sectionExpandedState, presenceMetrics, sourceDetailState, wifiExpandedState,
                detailState, detailTextState, platformService, summaryDetailState,
            )
            composer2.updateRememberedValue(content)
            content
        } else atS15
        LazyLists.column(24966, 488, null, null, ys, null, listContent as SectionInfo, composer2, listPosition, fillModifier, pve, false)
        // The flags swap two fields. The settings field (bits 4-6) moves down to bits 1-3, the
        // viewModel field (bits 1-3) moves up to bits 4-6, and the callback bits stay in place.
        // For example, viewModel 4 becomes 32 and settings 32 becomes 4.
        PresenceBinder.bind(
            SignalState.CHANGED_FLAGS or ((changed2 shr 3) and 0xE) or ((changed2 shl 3) and 0x70) or callbackBits,
            viewModel,
            callback,
            composer2,
            settings,
        )
        // Each dialog branch opens and closes its own replace group with its own key. The hidden
        // branch still opens an empty group, so showing and hiding the dialog never unbalances the
        // group structure.
        val detail = detailState.value as RecordDetail?
        if (detail == null) {
            composer2.startReplaceGroup(1810087374)
            composer2.endGroup(false)
        } else {
            composer2.startReplaceGroup(1810087375)
            // The dismiss function is remembered inside the shown branch, so its slot exists only
            // while the detail dialog is shown.
            var dismissDetail = composer2.rememberedValue()
            if (dismissDetail == empty) {
                dismissDetail = Factory2(detailState, 2)
                composer2.updateRememberedValue(dismissDetail)
            }
            // The confirm action gets viewModel, the detail and both detail states, so confirming
            // can use the typed text and then clear or close the dialog.
            val confirmSlot = LambdaHolders.remember(1160622289, ComposeContentLambda(viewModel, detail, detailTextState as MutableFlag, detailState as MutableFlag), composer2)
            val dismissSlot = LambdaHolders.remember(1936869843, BoundLambda(detailState, 16), composer2)
            val textSlot = LambdaHolders.remember(-1581849899, EnrolmentText(23, detail, detailTextState), composer2)
            Dialogs.alert(dismissDetail as NoArgFunction, confirmSlot, null, dismissSlot, DialogSlots.detailTitle, textSlot, composer2, 224310, 4)
            composer2.endGroup(false)
        }
        // This dialog depends only on the boolean flag, so it can open while other dialogs are
        // shown.
        if (showPlaceDialogState.value as Boolean) {
            composer2.startReplaceGroup(1811112018)
            var latitude = (latitudeState.value as String).toDoubleOrNull()
            // Latitude becomes null when the text does not parse, is NaN or infinite, or lies
            // outside -90..90. "91" gives null, while "-90" is kept.
            if (latitude == null || !latitude.isFinite() || !(-90.0 <= latitude) || !(latitude <= 90.0)) {
                latitude = null
            }
            var longitude = (longitudeState.value as String).toDoubleOrNull()
            // Longitude uses the same rules over -180..180. "180.5" gives null.
            if (longitude == null || !longitude.isFinite() || !(-180.0 <= longitude) || !(longitude <= 180.0)) {
                longitude = null
            }
            var radius = (radiusState.value as String).toIntOrNull()
            // The radius is kept only from 25 to 10000 inclusive. "24" and "10001" give null,
            // "10000" is kept, and text that is not a number is already null from toIntOrNull.
            if (radius != null && (25 > radius || radius >= 10001)) {
                radius = null
            }
            var dismissPlace = composer2.rememberedValue()
            if (dismissPlace == empty) {
                dismissPlace = Factory2(showPlaceDialogState, 3)
                composer2.updateRememberedValue(dismissPlace)
            }
            // The confirm lambda gets the parsed, range-checked coordinates and radius, which may
            // be null. The field lambda gets the raw string holders, so editing never goes through
            // the parsed values.
            Dialogs.alert(
                dismissPlace as NoArgFunction,
                LambdaHolders.remember(
                    474877387,
                    SettingsLambda(latitude, longitude, radius, viewModel, placeResultState, placeNameState, placeNoteState, showPlaceDialogState),
                    composer2,
                ),
                null,
                LambdaHolders.remember(-1249730935, BoundLambda(showPlaceDialogState, 12), composer2),
                LambdaHolders.remember(-2112035096, BoundLambda(placeResultState, 13), composer2),
                LambdaHolders.remember(
                    1320628039,
                    FieldLambda(placeNameState, latitudeState, longitudeState, radiusState, placeNoteState),
                    composer2,
                ),
                composer2,
                224310,
                4,
            )
            composer2.endGroup(false)
        } else {
            composer2.startReplaceGroup(1812911010)
            composer2.endGroup(false)
        }
        // The source detail dialog shows while sourceDetailState holds a PresenceSource and
        // follows the same group pattern.
        val sourceDetail = sourceDetailState.value as PresenceSource?
        if (sourceDetail == null) {
            composer2.startReplaceGroup(1812944551)
            composer2.endGroup(false)
        } else {
            composer2.startReplaceGroup(1812944552)
            var dismissSource = composer2.rememberedValue()
            if (dismissSource == empty) {
                dismissSource = Factory2(sourceDetailState, 0)
                composer2.updateRememberedValue(dismissSource)
            }
            Dialogs.alert(
                dismissSource as NoArgFunction,
                LambdaHolders.remember(-250373140, DetailConfirmLambda(viewModel, sourceDetail, sourceDetailState, 8), composer2),
                null,
                LambdaHolders.remember(-1600783250, BoundLambda(sourceDetailState, 14), composer2),
                LambdaHolders.remember(-128504657, DetailTextLambda(25, sourceDetail), composer2),
                DialogSlots.sourceBody,
                composer2,
                224310,
                4,
            )
            composer2.endGroup(false)
        }
        // The summary dialog shows while summaryDetailState holds a MapMarkerData.
        val summaryDetail = summaryDetailState.value as MapMarkerData?
        if (summaryDetail == null) {
            composer2.startReplaceGroup(1813432243)
            composer2.endGroup(false)
        } else {
            composer2.startReplaceGroup(1813432244)
            var dismissSummary = composer2.rememberedValue()
            if (dismissSummary == empty) {
                dismissSummary = Factory2(summaryDetailState, 1)
                composer2.updateRememberedValue(dismissSummary)
            }
            Dialogs.alert(
                dismissSummary as NoArgFunction,
                LambdaHolders.remember(-1005727061, DetailConfirmLambda(viewModel, summaryDetail, summaryDetailState, 9), composer2),
                null,
                LambdaHolders.remember(1430832173, BoundLambda(summaryDetailState, 15), composer2),
                LambdaHolders.remember(-1645855506, DetailTextLambda(26, summaryDetail), composer2),
                DialogSlots.summaryBody,
                composer2,
                224310,
                4,
            )
            composer2.endGroup(false)
        }
    } else {
        // When nothing reported a change, the whole group is skipped and the cached slots are left
        // untouched.
        composer2.skipToGroupEnd()
    }
    // If a scope is returned, it stores a restart block with the four arguments and the caller's
    // changed value (bit 0 set, so the re-run executes), so a later re-run calls with the same inputs.
    val scope = composer2.endRestartGroup()
    if (scope != null) {
        scope.block = { again: Any?, _: Any? -> renderPresenceScreen(viewModel, settings, callback, sectionName, again as ComposerState, changed or 1) }
    }
}

fun setBooleanState(state: ValueState<Boolean>, value: Boolean) {
    state.value = value
}

/**
 * The platform method is looked up and called by reflection, and the function returns either a set
 * whose elements are all IntArray or an empty set.
 */
fun getEmojiConsistencySet(): Set<*> {
    try {
        // invoke(null) calls the method as static. A null result gives the empty set.
        val result = Class.forName("android.text.EmojiConsistency").getMethod("getEmojiConsistencySet").invoke(null)
            ?: return Collections.EMPTY_SET
        val set = result as Set<*>
        // A single element that is not an IntArray makes the whole result empty, so callers never
        // see a mixed set.
        for (item in set) {
            if (item !is IntArray) {
                return Collections.EMPTY_SET
            }
        }
        return set
    } catch (e: Throwable) {
        return Collections.EMPTY_SET
    }
}

// UTF-8 continuation bytes are 0x80..0xBF, i.e. -128..-65 as signed bytes
fun isNotContinuationByte(value: Byte): Boolean {
    // The result is true for ASCII bytes 0..127 and for bytes -64..-1. For example, 0xBF (-65)
    // gives false, while 0xC2 (-62) gives true.
    return value > -65
}

/**
 * readPacket decodes one packet, returning the typed packet, or null when a property repeats or an
 * unknown retain-handling value appears, provided ThrowHelper.throwIllegalMessage returns.
 */
@OptIn(ExperimentalStdlibApi::class)
suspend fun readPacket(source: PacketSource): Any? {
    val flags = ChannelReads.readByte(source)
    // The packet type sits in the high nibble of the first byte. For example, 0x3B gives 3, and
    // the low nibble keeps flags used by the Publish branch.
    val typeCode = (flags.toInt() and 0xFF) shr 4
    // An unknown type code throws MalformedPacketException with the byte in hex before any more is
    // read.
    val type = PacketType.entries.firstOrNull { it.code == typeCode }
        ?: throw MalformedPacketException("Unknown header type: " + flags.toHexString(HexFormat.Default), null)
    // The remaining length is a variable byte integer that counts the bytes after it.
    val remaining = VariableByteInteger.read(source)
    val logger = Logging.default
    // The message is built only when Verbose logging is enabled.
    if (logger.config.minSeverity.compareTo(LogSeverity.Verbose) <= 0) {
        logger.log(LogSeverity.Verbose, "mqtt", "New MQTT header of type $type received, remaining packet has $remaining bytes", null)
    }
    // Exactly the remaining number of bytes is taken, so the isExhausted loops and the "rest is
    // payload" read stop at the end of this packet.
    val packet = ChannelReads.readPacket(source, remaining)
    // The dispatch uses the enum ordinal, not the code, so the branch numbers follow PacketType's
    // declaration order.
    return when (type.ordinal) {
        0 -> ConnectCodec.decode(packet)
        1 -> {
            // Session present is true only when the first byte is exactly 1.
            val sessionPresent = packet.readByte().toInt() == 1
            // An unrecognised reason byte falls back to success via the given default.
            val reasonCode = ReasonCodes.fromByte(packet.readByte(), ReasonCodeDefaults.success)
            val properties = PropertyCodec.read(packet)
            // Each single-use property follows one pattern: absent gives null, and one occurrence
            // gives that property. More than one calls fail with the count and items. Because let
            // is inline, the next return null leaves readPacket itself, not just the lambda.
            val sessionExpiry = properties.filterIsInstance<SessionExpiryInterval>().let { found ->
                if (found.isEmpty()) null else {
                    if (found.size != 1) {
                        ThrowHelper.throwIllegalMessage(ComposeUpdater.describe(found, StringBuilder("A property which may appear only once, exists "), " times: ", found))
                        return null
                    }
                    found.single()
                }
            }
            val receiveMaximum = properties.filterIsInstance<ReceiveMaximum>().let { found ->
                if (found.isEmpty()) null else {
                    if (found.size != 1) {
                        ThrowHelper.throwIllegalMessage(ComposeUpdater.describe(found, StringBuilder("A property which may appear only once, exists "), " times: ", found))
                        return null
                    }
                    found.single()
                }
            }
            val maximumQos = properties.filterIsInstance<MaximumQos>().let { found ->
                if (found.isEmpty()) null else {
                    if (found.size != 1) {
                        ThrowHelper.throwIllegalMessage(ComposeUpdater.describe(found, StringBuilder("A property which may appear only once, exists "), " times: ", found))
                        return null
                    }
                    found.single()
                }
            }
            val retainAvailable = properties.filterIsInstance<RetainAvailable>().let { found ->
                if (found.isEmpty()) null else {
                    if (found.size != 1) {
                        ThrowHelper.throwIllegalMessage(ComposeUpdater.describe(found, StringBuilder("A property which may appear only once, exists "), " times: ", found))
                        return null
                    }
                    found.single()
                }
            }
            val maximumPacketSize = properties.filterIsInstance<MaximumPacketSize>().let { found ->
                if (found.isEmpty()) null else {
                    if (found.size != 1) {
                        ThrowHelper.throwIllegalMessage(ComposeUpdater.describe(found, StringBuilder("A property which may appear only once, exists "), " times: ", found))
                        return null
                    }
                    found.single()
                }
            }
            val assignedClientId = properties.filterIsInstance<AssignedClientIdentifier>().let { found ->
                if (found.isEmpty()) null else {
                    if (found.size != 1) {
                        ThrowHelper.throwIllegalMessage(ComposeUpdater.describe(found, StringBuilder("A property which may appear only once, exists "), " times: ", found))
                        return null
                    }
                    found.single()
                }
            }?.value
            val topicAliasMaximum = properties.filterIsInstance<TopicAliasMaximum>().let { found ->
                if (found.isEmpty()) null else {
                    if (found.size != 1) {
                        ThrowHelper.throwIllegalMessage(ComposeUpdater.describe(found, StringBuilder("A property which may appear only once, exists "), " times: ", found))
                        return null
                    }
                    found.single()
                }
            }
            val reasonString = properties.filterIsInstance<ReasonString>().let { found ->
                if (found.isEmpty()) null else {
                    if (found.size != 1) {
                        ThrowHelper.throwIllegalMessage(ComposeUpdater.describe(found, StringBuilder("A property which may appear only once, exists "), " times: ", found))
                        return null
                    }
                    found.single()
                }
            }?.value
            // User properties may repeat, so they are gathered separately instead of through the
            // single-occurrence check.
            val userProperties = UserPropertyParsing.fromProperties(properties)
            val wildcardAvailable = properties.filterIsInstance<WildcardSubscriptionAvailable>().let { found ->
                if (found.isEmpty()) null else {
                    if (found.size != 1) {
                        ThrowHelper.throwIllegalMessage(ComposeUpdater.describe(found, StringBuilder("A property which may appear only once, exists "), " times: ", found))
                        return null
                    }
                    found.single()
                }
            }
            val subscriptionIdsAvailable = properties.filterIsInstance<SubscriptionIdentifiersAvailable>().let { found ->
                if (found.isEmpty()) null else {
                    if (found.size != 1) {
                        ThrowHelper.throwIllegalMessage(ComposeUpdater.describe(found, StringBuilder("A property which may appear only once, exists "), " times: ", found))
                        return null
                    }
                    found.single()
                }
            }
            val sharedAvailable = properties.filterIsInstance<SharedSubscriptionAvailable>().let { found ->
                if (found.isEmpty()) null else {
                    if (found.size != 1) {
                        ThrowHelper.throwIllegalMessage(ComposeUpdater.describe(found, StringBuilder("A property which may appear only once, exists "), " times: ", found))
                        return null
                    }
                    found.single()
                }
            }
            val serverKeepAlive = properties.filterIsInstance<ServerKeepAlive>().let { found ->
                if (found.isEmpty()) null else {
                    if (found.size != 1) {
                        ThrowHelper.throwIllegalMessage(ComposeUpdater.describe(found, StringBuilder("A property which may appear only once, exists "), " times: ", found))
                        return null
                    }
                    found.single()
                }
            }
            val responseInformation = properties.filterIsInstance<ResponseInformation>().let { found ->
                if (found.isEmpty()) null else {
                    if (found.size != 1) {
                        ThrowHelper.throwIllegalMessage(ComposeUpdater.describe(found, StringBuilder("A property which may appear only once, exists "), " times: ", found))
                        return null
                    }
                    found.single()
                }
            }?.value
            val serverReference = properties.filterIsInstance<ServerReference>().let { found ->
                if (found.isEmpty()) null else {
                    if (found.size != 1) {
                        ThrowHelper.throwIllegalMessage(ComposeUpdater.describe(found, StringBuilder("A property which may appear only once, exists "), " times: ", found))
                        return null
                    }
                    found.single()
                }
            }?.value
            val authMethod = properties.filterIsInstance<AuthenticationMethod>().let { found ->
                if (found.isEmpty()) null else {
                    if (found.size != 1) {
                        ThrowHelper.throwIllegalMessage(ComposeUpdater.describe(found, StringBuilder("A property which may appear only once, exists "), " times: ", found))
                        return null
                    }
                    found.single()
                }
            }?.value
            val authData = properties.filterIsInstance<AuthenticationData>().let { found ->
                if (found.isEmpty()) null else {
                    if (found.size != 1) {
                        ThrowHelper.throwIllegalMessage(ComposeUpdater.describe(found, StringBuilder("A property which may appear only once, exists "), " times: ", found))
                        return null
                    }
                    found.single()
                }
            }?.value
            ConnAck(
                sessionPresent, reasonCode, sessionExpiry, receiveMaximum, maximumQos, retainAvailable,
                maximumPacketSize, assignedClientId, topicAliasMaximum, reasonString, userProperties,
                wildcardAvailable, subscriptionIdsAvailable, sharedAvailable, serverKeepAlive,
                responseInformation, serverReference, authMethod, authData,
            )
        }
        2 -> {
            // QoS comes from flag bits 1-2, dup from bit 3 and retain from bit 0. For example,
            // flags 0x0B give QoS 1, dup true and retain true.
            val qos = LookupTables.qosFromValue((flags.toInt() and 6) shr 1)
            val topic = Utf8Codec.read(packet)
            // The packet identifier is present only for QoS above 0, so at QoS 0 the properties
            // follow the topic directly.
            val packetId = if (qos.value > 0) PacketId(packet.readShort()) else null
            val properties = PropertyCodec.read(packet)
            // The payload is whatever is left after the properties, so its length comes from the
            // remaining length alone.
            val payload = BinaryCodec.read(packet, packet.buffer().size.toInt())
            val duplicate = ((flags.toInt() and 8) shr 3) != 0
            val retain = (flags.toInt() and 1) != 0
            val payloadFormat = properties.filterIsInstance<PayloadFormatIndicator>().let { found ->
                if (found.isEmpty()) null else {
                    if (found.size != 1) {
                        ThrowHelper.throwIllegalMessage(ComposeUpdater.describe(found, StringBuilder("A property which may appear only once, exists "), " times: ", found))
                        return null
                    }
                    found.single()
                }
            }
            val messageExpiry = properties.filterIsInstance<MessageExpiryInterval>().let { found ->
                if (found.isEmpty()) null else {
                    if (found.size != 1) {
                        ThrowHelper.throwIllegalMessage(ComposeUpdater.describe(found, StringBuilder("A property which may appear only once, exists "), " times: ", found))
                        return null
                    }
                    found.single()
                }
            }
            val topicAlias = properties.filterIsInstance<TopicAlias>().let { found ->
                if (found.isEmpty()) null else {
                    if (found.size != 1) {
                        ThrowHelper.throwIllegalMessage(ComposeUpdater.describe(found, StringBuilder("A property which may appear only once, exists "), " times: ", found))
                        return null
                    }
                    found.single()
                }
            }
            val responseTopic = properties.filterIsInstance<ResponseTopic>().let { found ->
                if (found.isEmpty()) null else {
                    if (found.size != 1) {
                        ThrowHelper.throwIllegalMessage(ComposeUpdater.describe(found, StringBuilder("A property which may appear only once, exists "), " times: ", found))
                        return null
                    }
                    found.single()
                }
            }?.value
            val correlationData = properties.filterIsInstance<CorrelationData>().let { found ->
                if (found.isEmpty()) null else {
                    if (found.size != 1) {
                        ThrowHelper.throwIllegalMessage(ComposeUpdater.describe(found, StringBuilder("A property which may appear only once, exists "), " times: ", found))
                        return null
                    }
                    found.single()
                }
            }?.value
            val userProperties = UserPropertyParsing.fromProperties(properties)
            val subscriptionId = properties.filterIsInstance<SubscriptionIdentifier>().let { found ->
                if (found.isEmpty()) null else {
                    if (found.size != 1) {
                        ThrowHelper.throwIllegalMessage(ComposeUpdater.describe(found, StringBuilder("A property which may appear only once, exists "), " times: ", found))
                        return null
                    }
                    found.single()
                }
            }
            val contentType = properties.filterIsInstance<ContentType>().let { found ->
                if (found.isEmpty()) null else {
                    if (found.size != 1) {
                        ThrowHelper.throwIllegalMessage(ComposeUpdater.describe(found, StringBuilder("A property which may appear only once, exists "), " times: ", found))
                        return null
                    }
                    found.single()
                }
            }?.value
            Publish(
                duplicate, qos, retain, packetId, topic, payloadFormat, messageExpiry, topicAlias,
                responseTopic, correlationData, userProperties, subscriptionId, contentType, payload,
            )
        }
        // The four acknowledgement types share one decoder and differ only in the descriptor
        // passed.
        3 -> AckCodec.read(packet, AckCodec.pubAck)
        4 -> AckCodec.read(packet, AckCodec.pubRec)
        5 -> AckCodec.read(packet, AckCodec.pubRel)
        6 -> AckCodec.read(packet, AckCodec.pubComp)
        7 -> {
            val packetIdentifier = packet.readShort()
            val properties = PropertyCodec.read(packet)
            val subscriptions = buildList {
                // Subscriptions are read until the body runs out, so their count comes from the
                // remaining length.
                while (!packet.isExhausted()) {
                    val topicFilter = Utf8Codec.read(packet)
                    val options = packet.readByte()
                    // The options byte holds QoS in bits 0-1, noLocal in bit 2, retainAsPublished
                    // in bit 3 and retain handling in bits 4-5. For example, 0x25 gives QoS 1,
                    // noLocal true, retainAsPublished false and handling 2.
                    val qos = LookupTables.qosFromValue(options.toInt() and 3)
                    val noLocal = ((options.toInt() and 4) shr 2) != 0
                    val retainAsPublished = ((options.toInt() and 8) shr 3) != 0
                    val handlingValue = (options.toInt() and 0x30) shr 4
                    val retainHandling = when (handlingValue) {
                        0 -> RetainHandling.SEND_ON_SUBSCRIBE
                        1 -> RetainHandling.SEND_IF_NOT_EXISTS
                        2 -> RetainHandling.DO_NOT_SEND
                        else -> {
                            // A retain-handling value of 3 is invalid, so the read reports it and
                            // returns null.
                            ThrowHelper.throwIllegalMessage(Checks.withValue(handlingValue, "Unknown RetainHandling value: "))
                            return null
                        }
                    }
                    add(Subscription(topicFilter, SubscriptionOptions(qos, noLocal, retainAsPublished, retainHandling)))
                }
            }
            val subscriptionId = properties.filterIsInstance<SubscriptionIdentifier>().let { found ->
                if (found.isEmpty()) null else {
                    if (found.size != 1) {
                        ThrowHelper.throwIllegalMessage(ComposeUpdater.describe(found, StringBuilder("A property which may appear only once, exists "), " times: ", found))
                        return null
                    }
                    found.single()
                }
            }
            val userProperties = UserPropertyParsing.fromProperties(properties)
            Subscribe(packetIdentifier, subscriptions, subscriptionId, userProperties)
        }
        8 -> {
            val packetIdentifier = packet.readShort()
            val properties = PropertyCodec.read(packet)
            val reasonCodes = buildList {
                while (!packet.isExhausted()) {
                    // SubAck holds one reason byte per subscription, and an unrecognised byte
                    // falls back to grantedQos0.
                    add(ReasonCodes.fromByte(packet.readByte(), ReasonCodeDefaults.grantedQos0))
                }
            }
            val reasonString = properties.filterIsInstance<ReasonString>().let { found ->
                if (found.isEmpty()) null else {
                    if (found.size != 1) {
                        ThrowHelper.throwIllegalMessage(ComposeUpdater.describe(found, StringBuilder("A property which may appear only once, exists "), " times: ", found))
                        return null
                    }
                    found.single()
                }
            }?.value
            val userProperties = UserPropertyParsing.fromProperties(properties)
            SubAck(packetIdentifier, reasonCodes, reasonString, userProperties)
        }
        9 -> {
            val packetIdentifier = packet.readShort()
            val properties = PropertyCodec.read(packet)
            val topics = buildList {
                // Every remaining topic filter is read until the body is exhausted.
                while (!packet.isExhausted()) {
                    val topicFilter = Utf8Codec.read(packet)
                    add(TopicFilter(topicFilter))
                }
            }
            val userProperties = UserPropertyParsing.fromProperties(properties)
            Unsubscribe(packetIdentifier, topics, userProperties)
        }
        10 -> {
            val packetIdentifier = packet.readShort()
            val properties = PropertyCodec.read(packet)
            val reasonCodes = buildList {
                while (!packet.isExhausted()) {
                    // UnsubAck reason bytes fall back to success when unrecognised.
                    add(ReasonCodes.fromByte(packet.readByte(), ReasonCodeDefaults.success))
                }
            }
            val reasonString = properties.filterIsInstance<ReasonString>().let { found ->
                if (found.isEmpty()) null else {
                    if (found.size != 1) {
                        ThrowHelper.throwIllegalMessage(ComposeUpdater.describe(found, StringBuilder("A property which may appear only once, exists "), " times: ", found))
                        return null
                    }
                    found.single()
                }
            }?.value
            val userProperties = UserPropertyParsing.fromProperties(properties)
            UnsubAck(packetIdentifier, reasonCodes, reasonString, userProperties)
        }
        // Ping packets have no body, and the shared singletons are returned.
        11 -> PingRequest.instance
        12 -> PingResponse.instance
        13 -> {
            // An empty body means a normal disconnection with no properties. A one-byte body
            // carries only the reason code.
            if (remaining == 0) {
                return Disconnect(ReasonCodeDefaults.normalDisconnection)
            }
            val reasonCode = ReasonCodes.fromByte(packet.readByte(), ReasonCodeDefaults.normalDisconnection)
            if (remaining == 1) {
                return Disconnect(reasonCode)
            }
            val properties = PropertyCodec.read(packet)
            val sessionExpiry = properties.filterIsInstance<SessionExpiryInterval>().let { found ->
                if (found.isEmpty()) null else {
                    if (found.size != 1) {
                        ThrowHelper.throwIllegalMessage(ComposeUpdater.describe(found, StringBuilder("A property which may appear only once, exists "), " times: ", found))
                        return null
                    }
                    found.single()
                }
            }
            val reasonString = properties.filterIsInstance<ReasonString>().let { found ->
                if (found.isEmpty()) null else {
                    if (found.size != 1) {
                        ThrowHelper.throwIllegalMessage(ComposeUpdater.describe(found, StringBuilder("A property which may appear only once, exists "), " times: ", found))
                        return null
                    }
                    found.single()
                }
            }?.value
            val userProperties = UserPropertyParsing.fromProperties(properties)
            val serverReference = properties.filterIsInstance<ServerReference>().let { found ->
                if (found.isEmpty()) null else {
                    if (found.size != 1) {
                        ThrowHelper.throwIllegalMessage(ComposeUpdater.describe(found, StringBuilder("A property which may appear only once, exists "), " times: ", found))
                        return null
                    }
                    found.single()
                }
            }?.value
            Disconnect(reasonCode, sessionExpiry, reasonString, userProperties, serverReference)
        }
        14 -> {
            // An unrecognised reason byte falls back to success.
            val reasonCode = ReasonCodes.fromByte(packet.readByte(), ReasonCodeDefaults.success)
            val properties = PropertyCodec.read(packet)
            val methodProperties = properties.filterIsInstance<AuthenticationMethod>()
            // Unlike the other properties, the authentication method is required. Any count other
            // than one throws MalformedPacketException instead of returning null.
            if (methodProperties.size != 1) {
                throw MalformedPacketException(
                    "Property of type: " + AuthenticationMethod::class + " is not contained exactly once: " + methodProperties.size,
                    null,
                )
            }
            val method = methodProperties.single().value
            val authData = properties.filterIsInstance<AuthenticationData>().let { found ->
                if (found.isEmpty()) null else {
                    if (found.size != 1) {
                        ThrowHelper.throwIllegalMessage(ComposeUpdater.describe(found, StringBuilder("A property which may appear only once, exists "), " times: ", found))
                        return null
                    }
                    found.single()
                }
            }?.value
            val reasonString = properties.filterIsInstance<ReasonString>().let { found ->
                if (found.isEmpty()) null else {
                    if (found.size != 1) {
                        ThrowHelper.throwIllegalMessage(ComposeUpdater.describe(found, StringBuilder("A property which may appear only once, exists "), " times: ", found))
                        return null
                    }
                    found.single()
                }
            }?.value
            val userProperties = UserPropertyParsing.fromProperties(properties)
            Auth(reasonCode, method, authData, reasonString, userProperties)
        }
        else -> {
            // An ordinal with no branch is reported, and null is returned.
            ErrorReporter.report()
            null
        }
    }
}

/**
 * writePacket encodes the packet into output as a fixed header, a remaining length and a body.
 */
fun writePacket(output: OutBuffer, packet: MqttPacket) {
    // The body goes into a scratch buffer first, because its size must be written as the remaining
    // length before it.
    val body = OutBuffer()
    val type = (packet as BasePacket).type
    when (type.ordinal) {
        0 -> {
            val connect = packet as Connect
            val username = connect.username
            val password = connect.password
            val will = connect.will
            // The protocol name comes first, then the protocol level byte 5.
            ProtocolWriter.writeProtocolName(body, ConnectCodec.PROTOCOL_NAME)
            body.writeByteValue(5)
            // Bit 1 (value 2) is clean start. Setting it to 0 is fine because no other bit is set
            // yet.
            var connectFlags = 2
            if (!connect.cleanStart) {
                connectFlags = 0
            }
            if (will != null) {
                // The will flag is bit 2, will QoS fills bits 3-4 and will retain is bit 5. For
                // example, clean start with a QoS 1 will, a password and a username gives
                // 2|4|8|0x40|0x80 = 0xCE.
                connectFlags = connectFlags or 4 or (connect.willQos.value shl 3)
                if (connect.willRetain) {
                    connectFlags = connectFlags or 0x20
                }
            }
            if (password != null) {
                connectFlags = connectFlags or 0x40
            }
            // The username flag is bit 7 and is added when the byte is written.
            body.writeByteValue((if (username != null) connectFlags or 0x80 else connectFlags).toByte())
            body.writeShortValue(connect.keepAlive)
            PropertyCodec.write(
                body,
                connect.sessionExpiryInterval,
                connect.receiveMaximum,
                connect.maximumPacketSize,
                connect.topicAliasMaximum,
                connect.requestResponseInfo,
                connect.requestProblemInfo,
                connect.authMethod?.let { AuthenticationMethod(it) },
                connect.authData?.let { AuthenticationData(it) },
                *UserPropertyEncoding.toArray(connect.userProperties),
            )
            // The payload order is client id, then will properties, topic and payload, then
            // username, then password. This must match the flags set above for a reader to parse
            // it.
            Utf8Codec.write(body, connect.clientId)
            if (will != null) {
                val willProperties = will.properties
                val willPropertyArray = arrayOf<Property?>(
                    WillDelayInterval(willProperties.delayInterval),
                    willProperties.payloadFormat,
                    willProperties.messageExpiry,
                    willProperties.contentType?.let { ContentType(it) },
                    willProperties.responseTopic?.let { ResponseTopic(it) },
                    willProperties.correlationData?.let { CorrelationData(it) },
                    *UserPropertyEncoding.toArray(willProperties.userProperties),
                )
                PropertyCodec.write(body, *willPropertyArray)
                Utf8Codec.write(body, will.topic)
                // The will payload gets a length prefix, unlike the Publish payload.
                BinaryLengthCodec.writeWithLength(body, will.payload)
            }
            if (username != null) {
                Utf8Codec.write(body, username)
            }
            if (password != null) {
                Utf8Codec.write(body, password)
            }
        }
        1 -> {
            val connAck = packet as ConnAck
            // Session present is written as 1 or 0, matching the reader's test for exactly 1.
            body.writeByteValue((if (connAck.sessionPresent) 1 else 0).toByte())
            body.writeByteValue(connAck.reasonCode.value.toByte())
            PropertyCodec.write(
                body,
                connAck.sessionExpiryInterval,
                connAck.receiveMaximum,
                connAck.maximumQos,
                connAck.retainAvailable,
                connAck.maximumPacketSize,
                connAck.assignedClientId?.let { AssignedClientIdentifier(it) },
                connAck.topicAliasMaximum,
                connAck.reasonString?.let { ReasonString(it) },
                connAck.wildcardAvailable,
                connAck.subscriptionIdsAvailable,
                connAck.sharedAvailable,
                connAck.serverKeepAlive,
                connAck.responseInformation?.let { ResponseInformation(it) },
                connAck.serverReference?.let { ServerReference(it) },
                connAck.authMethod?.let { AuthenticationMethod(it) },
                connAck.authData?.let { AuthenticationData(it) },
                *UserPropertyEncoding.toArray(connAck.userProperties),
            )
        }
        2 -> {
            val publish = packet as Publish
            Utf8Codec.write(body, publish.topic)
            if (publish.qos.value > 0) {
                // A Publish with QoS above 0 must carry a packetId, or the !! throws.
                body.writeShortValue(publish.packetId!!.value)
            }
            PropertyCodec.write(
                body,
                publish.payloadFormat,
                publish.messageExpiry,
                publish.topicAlias,
                publish.responseTopic?.let { ResponseTopic(it) },
                publish.correlationData?.let { CorrelationData(it) },
                *UserPropertyEncoding.toArray(publish.userProperties),
                publish.subscriptionId,
                publish.contentType?.let { ContentType(it) },
            )
            // The payload has no length prefix, and the reader takes the rest of the body as
            // payload.
            BinaryCodec.write(body, publish.payload)
        }
        3 -> AckCodec.write(body, packet as PubAck)
        4 -> AckCodec.write(body, packet as PubRec)
        5 -> AckCodec.write(body, packet as PubRel)
        6 -> AckCodec.write(body, packet as PubComp)
        7 -> {
            val subscribe = packet as Subscribe
            body.writeShortValue(subscribe.packetId)
            PropertyCodec.write(body, subscribe.subscriptionId, *UserPropertyEncoding.toArray(subscribe.userProperties))
            for (subscription in subscribe.subscriptions) {
                Utf8Codec.write(body, subscription.topicFilter)
                val options = subscription.options
                // The option bits mirror the reader. For example, QoS 1 with noLocal and
                // retain-handling code 2 gives (2 shl 4) | 1 | 4 = 0x25.
                var optionBits = options.qos.value
                if (options.noLocal) {
                    optionBits = optionBits or 4
                }
                if (options.retainAsPublished) {
                    optionBits = optionBits or 8
                }
                body.writeByteValue(((options.retainHandling.code shl 4) or optionBits).toByte())
            }
        }
        8 -> {
            val subAck = packet as SubAck
            body.writeShortValue(subAck.packetId)
            PropertyCodec.write(
                body,
                subAck.reasonString?.let { ReasonString(it) },
                *UserPropertyEncoding.toArray(subAck.userProperties),
            )
            for (code in subAck.reasonCodes) {
                // One byte is written per reason code, in list order.
                body.writeByteValue((code as ReasonCode).value.toByte())
            }
        }
        9 -> {
            val unsubscribe = packet as Unsubscribe
            body.writeShortValue(unsubscribe.packetId)
            PropertyCodec.write(body, *UserPropertyEncoding.toArray(unsubscribe.userProperties))
            for (topic in unsubscribe.topics) {
                // Each topic filter is written as a UTF-8 string, with the count implied by the
                // body length.
                Utf8Codec.write(body, (topic as TopicFilter).value)
            }
        }
        10 -> {
            val unsubAck = packet as UnsubAck
            body.writeShortValue(unsubAck.packetId)
            PropertyCodec.write(
                body,
                unsubAck.reasonString?.let { ReasonString(it) },
                *UserPropertyEncoding.toArray(unsubAck.userProperties),
            )
            for (code in unsubAck.reasonCodes) {
                body.writeByteValue((code as ReasonCode).value.toByte())
            }
        }
        // Ping packets write an empty body, so the remaining length is 0.
        11, 12 -> {
        }
        13 -> {
            val disconnect = packet as Disconnect
            val userProperties = disconnect.userProperties
            val serverReference = disconnect.serverReference
            val reasonString = disconnect.reasonString
            // The reason code is always written, so an encoded Disconnect body is at least one
            // byte, while the reader also accepts an empty one.
            body.writeByteValue(disconnect.reasonCode.value.toByte())
            val sessionExpiry = disconnect.sessionExpiry
            // Properties are omitted entirely when there is nothing to send
            if (!(sessionExpiry == null && reasonString == null && serverReference == null && userProperties.entries.isEmpty())) {
                PropertyCodec.write(
                    body,
                    sessionExpiry,
                    reasonString?.let { ReasonString(it) },
                    serverReference?.let { ServerReference(it) },
                    *UserPropertyEncoding.toArray(userProperties),
                )
            }
        }
        14 -> {
            val auth = packet as Auth
            body.writeByteValue(auth.reasonCode.value.toByte())
            // The authentication method is always written, since the reader requires it exactly
            // once.
            PropertyCodec.write(
                body,
                AuthenticationMethod(auth.method),
                auth.data?.let { AuthenticationData(it) },
                auth.reasonString?.let { ReasonString(it) },
                *UserPropertyEncoding.toArray(auth.userProperties),
            )
        }
        else -> {
            ErrorReporter.report()
            return
        }
    }
    val bodySize = body.size.toInt()
    // The header flags must fit in the low nibble under the type code. For example, type code 3
    // with flags 0x0B gives the first byte 0x3B.
    if (packet.headerFlags() < 16) {
        val typeBits = type.code shl 4
        output.writeByteValue((packet.headerFlags() or typeBits).toByte())
        VariableByteInteger.write(output, bodySize)
        output.writeBuffer(body)
        return
    }
    // Otherwise fail is called. Nothing has reached output by then, because the header and body
    // are written only in the branch above.
    ThrowHelper.throwIllegalArgumentWith("Header flags may only contain 4 bits: ", packet.headerFlags())
}
