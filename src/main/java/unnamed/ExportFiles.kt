/*
 * The export file of selected history results and how long it lives. buildExport has the selection
 * export (SignalExportCoroutine) write the selected records that current settings still allow into
 * the cache folder the export provider serves, as CSV, Markdown or JSON. The app that takes the
 * file from the share chooser reads it through the file provider, so deleteExportLater keeps it
 * for ten minutes and then deletes it.
 */
package unnamed

import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private const val EXPORT_KEEP_MILLIS = 10 * 60 * 1000L

/**
 * A selected record is included when it is still saved and eligible under settings' enabled
 * signals (HistoryEligibility); onIncluded runs once for each included record. The file is the
 * selection export's (SignalExportCoroutine.exportSelection): CSV wins when both csv and markdown
 * are set; with neither the file is JSON. A selection with no such record is refused
 * (IllegalStateException), and no file is written.
 */
suspend fun AppService.buildExport(
    selection: ExportSettings,
    settings: SignalSettings,
    csv: Boolean,
    markdown: Boolean,
    onIncluded: () -> Unit,
): File? {
    val included = ExportCounter()
    @Suppress("UNCHECKED_CAST")
    val snapshot = CaptureSnapshot(enabledSignals = settings.enabled as Set<String>)
    val file = SignalExportCoroutine().exportSelection(this, selection, snapshot, included, csv, markdown)
    repeat(included.count) { onIncluded() }
    return file
}

/**
 * The part of selection that settings still allow: the ids of its records that are still saved
 * and eligible under settings' enabled signals (the records buildExport includes), in selection
 * order.
 */
suspend fun AppService.buildSelection(selection: ExportSettings, settings: SignalSettings): ExportSettings =
    ExportSettings(selection.ids.filterTo(LinkedHashSet()) { id ->
        val record = repository().getMessage(id)
        record != null && HistoryEligibility.isEligible(record, settings.enabled)
    })

suspend fun AppService.deleteExportLater(file: File) {
    // kotlinx's delay: AppService's own delay(startedAt) is a minimum action time, which a bare call
    // would take, deleting the file at once.
    kotlinx.coroutines.delay(EXPORT_KEEP_MILLIS)
    withContext(Dispatchers.IO) {
        file.delete()
    }
}
