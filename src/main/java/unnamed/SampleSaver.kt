/*
 * Saving reads the previously selected sample and builds change analysis only when analysis is
 * enabled and both samples are observations at the same non-blank location. It writes the sample,
 * the analysis and the updated state in one repository transaction, then records the previous and
 * latest pair. Checking reloads stored readings and requires every expected reading to match by
 * key, version, value and current settings. It then requires every created or changed sample to
 * reload equal and pass the syncer's verification.
 */
package unnamed

/** Saves a sample with its optional change analysis, and checks stored samples against expected ones. */
internal class SampleSaver(
    private val appService: AppService,
    private val lastSample: CellRecord,
    private val items: List<EvidenceTag>,
    private val observedKeys: Set<String>,
    private val config: SignalSettings,
) {
    suspend fun saveSample(
        state: SignalKey,
        seedMessageId: SignalKey,
    ): Pair<CellRecord?, SignalKey> {
        val previousId = appService.selectedSampleId
        // No selected id means no previous sample, which disables analysis and sets lastComparison
        // to null.
        val previous =
            if (previousId == null) {
                null
            } else {
                appService.repository().findRecord(previousId)
            }

        val radarSample =
            if (state.analysisEnabled) {
                val sourceTag = AppService.sourceTag()
                val timestamp = appService.now()
                val settings = appService.captureSnapshot()
                val locationKey = lastSample.locationKey
                // Only two observations at the same location can be compared.
                if (previous != null && !locationKey.isBlank() && previous.locationKey == locationKey &&
                    lastSample.kind == "observation" && previous.kind == "observation"
                ) {
                    // derive may yield null, in which case no analysis is saved and the plain
                    // status message is used.
                    SampleDerivation.derive(
                        lastSample,
                        listOf(previous),
                        observedKeys,
                        sourceTag,
                        timestamp,
                        settings,
                    )?.copy(locationKey = lastSample.locationKey)
                } else {
                    null
                }
            } else {
                null
            }

        val savedAt = appService.now()
        val shouldRefreshTimestamp = items.any(EvidenceTagUtils::needsRefresh)
        // If any item needs refresh, evidenceUpdatedAt moves to a fresh now(); otherwise the
        // seed's value is kept.
        val nextTimestamp = when {
            shouldRefreshTimestamp -> appService.now()
            else -> seedMessageId.evidenceUpdatedAt
        }
        // Both counters grow by one per save, so a seed with sampleCount 4 and saveCount 2 comes
        // back with 5 and 3.
        val updated = seedMessageId.copy(
            statusMessage = if (radarSample != null) {
                "Sample and local change analysis saved. Missing readings remain unknown."
            } else {
                "Sample saved. Missing readings remain unknown."
            },
            savedAt = savedAt,
            evidenceUpdatedAt = nextTimestamp,
            sampleCount = seedMessageId.sampleCount + 1,
            saveCount = seedMessageId.saveCount + 1,
        )

        val repository = appService.repository()
        repository.runTransaction(SampleWrite(appService, lastSample, radarSample, config, updated, null))

        // This runs only after the transaction returns, so a throwing write leaves lastComparison
        // unchanged.
        appService.lastComparison = if (previous != null) Pair(previous, lastSample) else null
        return Pair(radarSample, updated)
    }

    suspend fun sameAsLast(
        expected: List<StoredReading>,
        created: List<CellRecord>,
        changed: List<CellRecord>,
    ): Boolean {
        val stored = appService.repository().loadReadings()

        // An empty expected list passes this step, and reading settings are re-read from uiState
        // for every candidate.
        val allStored = expected.all { reading ->
            stored.any { candidate ->
                candidate.key == reading.key &&
                    candidate.version == reading.version &&
                    candidate.value == reading.value &&
                    EvidenceTagUtils.matchesSettings(candidate, appService.uiState.value.readingSettings)
            }
        }
        if (!allStored) return false

        // Each sample is reloaded by id and must equal its in-memory copy; with no created or
        // changed samples, the result is true.
        return (created + changed).all { sample ->
            val fresh = appService.repository().findRecord(sample.id)
            fresh != null && fresh == sample && appService.syncer().verify(fresh, config, stored)
        }
    }
}
