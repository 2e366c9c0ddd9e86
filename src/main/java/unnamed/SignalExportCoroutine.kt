/*
 * Exports the records selected under the given settings to a new file in the app cache, as CSV,
 * Markdown or a JSON document, and runs database callbacks either directly or inside a
 * transaction (Room 2.6.1's). The export streams through one writer: a format-specific opening, then one entry
 * per record, then the JSON closing. It checks for cancellation before each record. In the
 * transaction path Room's beginTransaction syncs the invalidation tracker before an outermost
 * transaction, and endTransaction refreshes it once that transaction has ended.
 */
package unnamed

import androidx.room.RoomDatabase
import java.io.File
import java.time.Instant
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.serialization.encodeToString

class SignalExportCoroutine {
  suspend fun exportSelection(
    service: AppService,
    settings: ExportSettings,
    snapshot: CaptureSnapshot,
    holder: ExportCounter,
    csvFormat: Boolean,
    markdownFormat: Boolean,
  ): File? {
    val records = service.resolveSelection(settings, snapshot)
    // The count is stored before the empty check, so a caller still sees zero when the export then
    // throws.
    holder.count = records.size
    if (records.isEmpty()) throw IllegalStateException("No selected evidence can be exported with current sources.")
    val directory = File(service.context.cacheDir, "signal-export").apply { mkdirs() }
    // CSV wins when both flags are set; with neither flag set, the output is JSON.
    val extension = if (csvFormat) "csv" else if (markdownFormat) "md" else "json"
    val file = File(directory, "signal-selection-${AppService.fileStamp()}.$extension")
    file.bufferedWriter(Charsets.UTF_8).use { writer ->
      var needsComma = false
      if (csvFormat) writer.write(CsvFormat.header)
      else if (markdownFormat) writer.write("# Selected history\n\n${records.size} of ${settings.selectedCount} selected records; ${settings.selectedCount - records.size} excluded under current sources or evidence eligibility. Saved-date range: ${settings.page?.startDate.orEmpty()} through ${settings.page?.endDate.orEmpty()}.\n\n")
      else writer.write("{\"schemaVersion\":3,\"selectedCount\":${settings.selectedCount},\"excludedCount\":${settings.selectedCount - records.size},\"records\":[")
      for (record in records) {
        // Throws if the coroutine was cancelled, which stops a long export between records; use
        // still closes the writer.
        coroutineContext.ensureActive()
        when {
          csvFormat -> writer.write(CsvFormat.row(record, settings.rowOptions))
          markdownFormat -> writer.write(
            "## ${record.title}\n\n${record.body}\n\nRecord: ${record.id}; saved ${Instant.ofEpochMilli(record.savedAtMillis)}\n\n```json\n${service.json.encodeToString(record.evidence)}\n```\n\n",
          )
          else -> {
            // Commas go only between JSON records, so the array never starts or ends with one.
            if (needsComma) writer.write(",")
            writer.write(service.json.encodeToString(record))
            needsComma = true
          }
        }
      }
      if (!csvFormat && !markdownFormat) writer.write("]}")
    }
    return file
  }

  // Runs the callback on the connection; in a transaction Room 2.6.1's beginTransaction syncs the
  // invalidation tracker beforehand and endTransaction refreshes it afterwards when no outer
  // transaction is still open.
  suspend fun performOnConnection(
    database: RoomDatabase,
    callback: Callback2,
    inTransaction: Boolean,
    readOnly: Boolean,
    connection: pa4,
  ): Any? {
    if (!inTransaction) return callback.onResult(connection)
    return zo6.a(callback, database, readOnly, true)
  }
}
