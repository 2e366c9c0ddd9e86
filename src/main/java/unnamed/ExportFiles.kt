/*
 * The export file of selected history results and how long it lives. buildExport writes the
 * selected records that current settings still allow into the cache folder the export provider
 * serves, as CSV, Markdown or JSON. The app that takes the file from the share chooser reads it
 * through the file provider, so deleteExportLater keeps it for ten minutes and then deletes it.
 */
package unnamed

import java.io.File
import java.io.Writer
import java.time.Instant
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

private const val EXPORT_KEEP_MILLIS = 10 * 60 * 1000L

private val exportJson = Json

/**
 * A selected record is included when it is still saved and eligible under settings' enabled
 * signals (HistoryEligibility); onIncluded runs once for each included record as it is written.
 * CSV wins when both csv and markdown are set; with neither the file is JSON. A selection with no
 * such record is refused (IllegalStateException), and no file is written.
 */
suspend fun AppService.buildExport(
    selection: ExportSettings,
    settings: SignalSettings,
    csv: Boolean,
    markdown: Boolean,
    onIncluded: () -> Unit,
): File? {
    val records = selection.ids.mapNotNull { id -> repository().getMessage(id) }
        .filter { record -> HistoryEligibility.isEligible(record, settings.enabled) }
    // As the selection export (SignalExportCoroutine.exportSelection) does: nothing to export is
    // refused.
    if (records.isEmpty()) throw IllegalStateException("No selected evidence can be exported with current sources.")
    val excluded = selection.selectedCount - records.size
    val directory = File(context.cacheDir, "signal-export").apply { mkdirs() }
    val extension = if (csv) "csv" else if (markdown) "md" else "json"
    val file = File(directory, "signal-selection-${now()}.$extension")
    file.bufferedWriter(Charsets.UTF_8).use { writer ->
        when {
            csv -> writer.write("id,saved,kind,title,summary,provider,model,sources\n")
            markdown -> writer.write(
                "# Selected history\n\n${records.size} of ${selection.selectedCount} selected records; $excluded excluded under current sources or evidence eligibility.\n\n",
            )
            else -> writer.write("{\"schemaVersion\":3,\"selectedCount\":${selection.selectedCount},\"excludedCount\":$excluded,\"records\":[")
        }
        records.forEachIndexed { index, record ->
            // A cancelled export stops between records; use still closes the writer.
            coroutineContext.ensureActive()
            when {
                csv -> writer.writeCsvRow(record)
                markdown -> writer.write(
                    "## ${record.title}\n\n${listOf(record.summary, record.detail).filter { it.isNotBlank() }.joinToString("\n\n")}\n\n" +
                        "Record: ${record.id}; saved ${Instant.ofEpochMilli(record.timestamp)}\n\n" +
                        "```json\n${exportJson.encodeToString(ListSerializer(EvidenceTag.serializer()), record.evidence)}\n```\n\n",
                )
                else -> {
                    // Commas go only between records, so the array never starts or ends with one.
                    if (index > 0) writer.write(",")
                    writer.write(exportJson.encodeToString(CellRecord.serializer(), record))
                }
            }
            onIncluded()
        }
        if (!csv && !markdown) writer.write("]}")
    }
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

// One CSV line, each cell escaped as a CSV export's cells are (CsvEscaper: a formula-like text
// gets a leading apostrophe; a cell holding a comma, a quote or a line break is quoted, its quotes
// doubled).
private fun Writer.writeCsvRow(record: CellRecord) {
    val fields = listOf(
        record.id,
        Instant.ofEpochMilli(record.timestamp).toString(),
        record.kind,
        record.title,
        record.summary,
        record.provider,
        record.model,
        record.sources.joinToString(";"),
    )
    write(fields.joinToString(",") { field -> CsvEscaper.formatCell(field, false) })
    write("\n")
}
