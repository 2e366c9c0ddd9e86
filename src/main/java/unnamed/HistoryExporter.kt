/*
 * Writes the in-scope history to a new file in the cache directory as CSV, Markdown or JSON, and
 * returns that file. Records are streamed page by page from the store and filtered by the
 * snapshot's scope IDs. Saved questions and memories are then appended for Markdown; sessions,
 * saved questions and memories for JSON. CSV takes priority if both mode flags are set.
 */
package unnamed

import kotlinx.serialization.builtins.ListSerializer
import java.io.File
import java.time.LocalDate

class HistoryExporter(private val owner: AppService, private val csvMode: Boolean, private val markdownMode: Boolean, private val state: CaptureSnapshot) {

    suspend operator fun invoke(): File {
        val allMemories = owner.store().loadMemories()
        val vaultMemories = allMemories.filter { memory -> isInScope(memory, state) }
        // Every earlier export in the folder is deleted first, so only the file written now
        // remains there.
        val directory = File(owner.context.cacheDir, "signal-export"); directory.mkdirs(); directory.listFiles()?.forEach { it.delete() }
        val today = LocalDate.now(); val random = AppService.newId().take(8)
        val extension = if (csvMode) "csv" else if (markdownMode) "md" else "json"
        // The date plus an eight-character random ID keeps names distinct between exports made on
        // the same day.
        val file = File(directory, "signal-history-$today-$random.$extension")
        file.bufferedWriter().use { out ->
            if (csvMode) out.write(csvHeader)
            else if (!markdownMode) out.write("{\"schemaVersion\":3,\"records\":[")
            var firstRecord = true
            owner.store().forEachRecordPage(0L) { page ->
                for (record in page) {
                    if (record.id !in state.scopeIds) continue
                    if (csvMode) out.write(record.toCsvLine(allMemories))
                    else if (markdownMode) out.write(record.toMarkdown(allMemories))
                    else {
                        // A comma goes before every JSON record except the first, so the array
                        // stays valid however many records are skipped or split across pages.
                        if (!firstRecord) out.write(",")
                        firstRecord = false
                        out.write(owner.json.encodeToString(CellRecord.serializer(), record))
                    }
                }
            }
            // A session or question is included only if all its record IDs are in scope. One with
            // no record IDs passes, since all() on an empty list is true.
            val sessions = owner.store().loadSessions().filter { session -> session.recordIds.all(state.scopeIds::contains) }
            val savedQuestions = owner.store().loadSavedQuestions().filter { question -> question.recordIds.all(state.scopeIds::contains) }
            // CSV output ends after the record lines.
            if (csvMode || markdownMode) {
                if (markdownMode) {
                    out.write("## Saved questions\n\n${owner.json.encodeToString(ListSerializer(SavedQuestion.serializer()), savedQuestions)}\n\n## Memory\n\n")
                    for (memory in vaultMemories) out.write("${memory.text}\nState: ${memory.state}; revision: ${memory.revision}; evidence: ${memory.evidence.joinToString { it.toString() }}\n\n")
                }
            } else {
                val json = owner.json
                // Closes the records array and the root object opened before the loop.
                out.write("],\"memories\":${json.encodeToString(ListSerializer(MemoryEntry.serializer()), vaultMemories)},\"sessions\":${json.encodeToString(ListSerializer(SessionRecord.serializer()), sessions)},\"savedQuestions\":${json.encodeToString(ListSerializer(SavedQuestion.serializer()), savedQuestions)}}")
            }
        }
        return file
    }
}
