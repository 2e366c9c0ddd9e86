/*
 * History's actions on the view model, and the names HistoryExporter reads. A deletion put up for
 * review (the state's deletionPreview) runs, removing the named records with everything that
 * depends on them (deleteSupportingData), and History's search runs again so its count follows
 * (and the stored size, after everything is deleted);
 * or it is dropped. History's in-scope results are exported as CSV, Markdown or JSON
 * (HistoryExporter) and handed out through the export provider's share. The CSV header and lines
 * and a record's Markdown section are the export's row formats; CSV cells go through CsvEscaper.
 */
package unnamed

import android.content.Intent
import java.io.File
import java.time.Instant
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

/** A saved question as the History export writes it. */
typealias SavedQuestion = NamedItem

/** A memory as the History export writes it. */
typealias MemoryEntry = SignalMemory

/**
 * Exports the records History's search shows (its scope) in format ("csv", "md" or "json", as
 * HistoryExporter writes them) and offers the file through the share chooser.
 */
fun AppService.exportHistory(format: String): Job {
    val ids = state.value.scopedHistory.entries.map { it as String }
    val csv = format == "csv"
    val markdown = format == "md"
    val snapshot = captureSnapshot().copy(scopeIds = ids)
    return launchBusy(true) {
        val file = withContext(Dispatchers.IO) { HistoryExporter(this@exportHistory, csv, markdown, snapshot).invoke() }
        showMessage("History exported: ${DelayUtils.countLabel(ids.size.toLong(), "record")}.")
        shareExport(file, if (csv) "text/csv" else if (markdown) "text/markdown" else "application/json", "Export Signal Station history")
    }
}

/** Hands file out through the export provider (SignalExportProvider) to the app the person picks. */
fun AppService.shareExport(file: File, type: String, title: String) {
    val uri = y91.c(context, "${context.packageName}.signal-export", file)
    context.startActivity(
        Intent.createChooser(
            Intent(Intent.ACTION_SEND).setType(type).putExtra(Intent.EXTRA_STREAM, uri).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION),
            title,
        ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
    )
}

/** The History export's CSV header; each record's line (toCsvLine) has these columns. */
const val csvHeader = "id,saved,kind,title,summary,detail,provider,model,sources,memories\n"

/** The texts of the memories the record names (its memory keys), in the memories' order. */
private fun CellRecord.memoryTexts(memories: List<SignalMemory>): List<String> =
    memories.filter { memory.containsKey(it.id) }.map { it.text }

/** The record as one CSV line under csvHeader; every cell escaped by CsvEscaper. */
fun CellRecord.toCsvLine(memories: List<SignalMemory>): String =
    listOf(id, Instant.ofEpochMilli(timestamp).toString(), kind, title, summary, detail, provider, model, sources.joinToString(";"),
        memoryTexts(memories).joinToString("; "))
        .joinToString(",") { CsvEscaper.formatCell(it, false) } + "\n"

/** The record as a Markdown section: its title as heading, its text, when and what it is, and the memories it names. */
fun CellRecord.toMarkdown(memories: List<SignalMemory>): String {
    val out = StringBuilder("## ").append(title).append("\n\n")
    for (text in listOf(summary, detail)) if (text.isNotBlank()) out.append(text).append("\n\n")
    out.append("Record: ").append(id).append("; saved ").append(Instant.ofEpochMilli(timestamp)).append("; ").append(kind)
    if (provider.isNotBlank()) out.append("; ").append(provider).append(if (model.isNotBlank()) " $model" else "")
    out.append("\n\n")
    val texts = memoryTexts(memories)
    if (texts.isNotEmpty()) out.append("Memories: ").append(texts.joinToString("; ")).append("\n\n")
    return out.toString()
}

/** Whether the memory belongs to the export's scope: every record its evidence names is in scope. */
fun isInScope(memory: SignalMemory, state: CaptureSnapshot): Boolean =
    memory.evidence.mapNotNull { (it as EvidenceTag).recordId }.all(state.scopeIds::contains)

/** The ids of the records a saved question names: a saved question is its text alone, so none. */
val NamedItem.recordIds: List<String> get() = emptyList()

/** The ids of the saved records made in the session, as the store's loadSessions found them. */
val SignalKey.recordIds: List<String>
    get() = synchronized(SessionRecordIds.map) { SessionRecordIds.map[this].orEmpty() }

/** The record ids of the sessions the store's loadSessions read last, by session. */
object SessionRecordIds {
    @JvmField val map: java.util.WeakHashMap<SignalKey, List<String>> = java.util.WeakHashMap()
}
