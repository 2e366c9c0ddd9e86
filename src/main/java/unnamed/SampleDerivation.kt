/*
 * The local change analysis of an observation sample (SampleSaver.saveSample): the newest earlier
 * sample is compared with the latest over the readings both may hold, those of an observed and
 * enabled signal (a key names its family before the first dot). A reading is the same signal in
 * both when its kind and address (or value, without one) agree; it is new, not seen again (a
 * missing reading stays unknown, not gone) or changed in strength. No readings to compare: null.
 */
package unnamed

object SampleDerivation {
    @JvmStatic
    fun derive(
        latest: CellRecord,
        previous: List<CellRecord>,
        observedKeys: Set<String>,
        sourceTag: String,
        timestamp: Long,
        settings: CaptureSnapshot,
    ): CellRecord? {
        val older = previous.maxByOrNull { it.timestamp } ?: return null
        fun covers(keys: Set<String>, kind: String) = keys.any { it == kind || it.substringBefore('.') == kind }
        fun readings(record: CellRecord) = record.evidence
            .filter { it.status != "unavailable" && covers(observedKeys, it.kind) && covers(settings.enabledSignals, it.kind) }
            .associateBy { it.kind + ":" + (it.attributes["address"] ?: it.value) }
        val before = readings(older)
        val after = readings(latest)
        if (before.isEmpty() && after.isEmpty()) return null
        val added = after.filterKeys { it !in before }.values.toList()
        val unseen = before.filterKeys { it !in after }.values.toList()
        val changed = after.filter { (key, tag) -> key in before && before.getValue(key).numericValue != tag.numericValue }.values.toList()
        val id = AppService.newId()
        val lines = added.map { "New: ${it.summary}" } + unseen.map { "Not seen again: ${it.summary}" } +
            changed.map { "Changed: ${it.summary} (was ${before.getValue(it.kind + ":" + (it.attributes["address"] ?: it.value)).numericValue ?: "unknown"})" }
        return CellRecord(
            id = id,
            conversationId = latest.conversationId,
            timestamp = timestamp,
            title = "Local change analysis",
            summary = "${added.size} new, ${unseen.size} not seen again, ${changed.size} changed of ${after.size} readings.",
            detail = lines.joinToString("\n"),
            provider = sourceTag,
            evidence = (added + changed).mapIndexed { index, tag -> tag.copy(recordId = "$id:$index") },
            kind = "analysis",
            sessionId = latest.sessionId,
            relatedIds = listOf(older.id, latest.id),
            sources = (before.values + after.values).map { it.kind }.toSet(),
        )
    }
}
