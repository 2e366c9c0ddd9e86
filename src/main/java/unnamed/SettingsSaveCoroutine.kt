/*
 * Applies a new settings snapshot under the shared save mutex and drops it if the settings
 * generation has moved on since it was queued. It writes the settings and reloads the available
 * sources on the IO dispatcher. It then compares the old and new source fields to decide whether
 * to invalidate the current lookup and restart the collector. Finally it publishes everything to
 * the UI state in one update.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * Persists settings under the save lock. A save whose generation is no longer
 * current is dropped.
 */
private class SettingsSaveCoroutine(
    private val viewModel: AppService,
    private val expectedGeneration: Long,
    private val newSettings: CaptureSnapshot,
    private val sources: Wrapper,
) {
    suspend fun run() {
        viewModel.saveMutex.withLock {
            // The check runs inside the lock, so a save queued later wins, and returning here
            // still releases the mutex.
            if (viewModel.settingsGeneration != expectedGeneration) return
            // This is read before saving so that the comparisons below see the previous settings.
            val oldSettings = viewModel.uiState.value.settings
            withContext(Dispatchers.IO) { sources.save(viewModel, newSettings) }
            val availableSources = withContext(Dispatchers.IO) { viewModel.loadAvailableSources() }
            // When the signals change, the pending lookup is cancelled, its generation is advanced
            // and its request and result are cleared. The query text is kept but paired with an
            // error asking for a refresh.
            if (oldSettings.enabledSignals != newSettings.enabledSignals) {
                viewModel.lookupJob?.cancel()
                viewModel.lookupGeneration += 1L
                viewModel.lookupRequest = null
                viewModel.lookupResult = null
                viewModel.uiState.update { state ->
                    state.copy(
                        currentQuery = QueryResult(
                            state.currentQuery.query,
                            error = "Sources changed. Refresh these results.",
                        ),
                    )
                }
            }
            // This is true if any of the nine source fields differ. For example, changing only
            // sourceLimit from 10 to 20 makes it true.
            val settingsChanged = !(
                oldSettings.enabledSignals == newSettings.enabledSignals &&
                    oldSettings.enabledSources == newSettings.enabledSources &&
                    oldSettings.sourceRegion == newSettings.sourceRegion &&
                    oldSettings.sourceScope == newSettings.sourceScope &&
                    oldSettings.sourceLanguage == newSettings.sourceLanguage &&
                    oldSettings.sourceAllowList == newSettings.sourceAllowList &&
                    oldSettings.sourceLimit == newSettings.sourceLimit &&
                    oldSettings.sourceBlockList == newSettings.sourceBlockList &&
                    oldSettings.sourceWindow == newSettings.sourceWindow
                )
            // Queued collector work is discarded and a reload starts in the background.
            if (settingsChanged || !isCollectionEnabled(newSettings)) {
                val collector = viewModel.collector()
                collector.queued.clear()
                collector.runInBackground { collector.reload() }
            }
            viewModel.uiState.update { state ->
                state.copy(
                    settings = newSettings,
                    unsupportedEnabledSignals = if (!settingsChanged && isCollectionEnabled(newSettings)) {
                        // The old unsupported set survives only when nothing changed and
                        // collection stays enabled; otherwise it is reset to empty.
                        state.unsupportedEnabledSignals
                    } else {
                        emptySet()
                    },
                    // Keep only selections whose category is still enabled.
                    selectedStreetEvidenceTypes = state.selectedStreetEvidenceTypes.filter { type ->
                        newSettings.enabledSignals.contains("presence.${type.name}")
                    },
                    status = "Settings saved. Collection runs only when requested.",
                    sourcePacketError = if (settingsChanged) AppService.defaultSourcePacketError() else state.sourcePacketError,
                    availableSources = availableSources,
                )
            }
        }
    }
}
