/*
 * The ranking of saved records against a question, as chatPromptCoroutine asks it. The question
 * narrows the records: the days it names ("today", "yesterday", ISO dates such as 2026-12-17; two
 * or more give the span from the first to the last), the enabled signals it names ("wifi",
 * "bluetooth") and the phrases it quotes ("Home-5G"), which a record must contain. Each record is
 * filtered and scored by MultiStepContinuation2's record filter (kind 9); the entries come back
 * with the most quoted-phrase hits first, newer before older. dailySummary counts, per day, the
 * records and their readings of the enabled signals.
 */
package unnamed

import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId

object HistoryRanker {
    private val isoDay = Regex("\\b(\\d{4}-\\d{2}-\\d{2})\\b")
    private val quoted = Regex("[\"\u201c]([^\"\u201d]+)[\"\u201d]")

    fun rank(records: List<CellRecord>, question: String, enabled: Set<String>, now: Long): List<CellEntry> {
        val zone = ZoneId.systemDefault()
        val text = question.lowercase()
        val today = Instant.ofEpochMilli(now).atZone(zone).toLocalDate()
        val days = isoDay.findAll(text).mapNotNull { runCatching { LocalDate.parse(it.value) }.getOrNull() }.toMutableList()
        if (Regex("\\btoday\\b").containsMatchIn(text)) days.add(today)
        if (Regex("\\byesterday\\b").containsMatchIn(text)) days.add(today.minusDays(1))
        val filter = SelectionFilter(days.minOrNull()?.let { IsoDate(it) }, days.maxOrNull()?.let { IsoDate(it) })
        val keys = LinkedHashSet(enabled.filter { text.contains(it.lowercase()) })
        val terms = ArrayList(quoted.findAll(text).map { it.groupValues[1].trim() }.filter { it.isNotEmpty() }.toList())
        val step = MultiStepContinuation2(TimeZoneRef(zone), keys, filter, terms, 9)
        return records.mapNotNull { step.invokeSuspend(it) as CellEntry? }
            .sortedByDescending { it.record.timestamp }
            .sortedWith(KeyComparator(17))
    }

    fun dailySummary(records: List<CellRecord>, enabled: Set<String>): String {
        val zone = ZoneId.systemDefault()
        return records.groupBy { Instant.ofEpochMilli(it.timestamp).atZone(zone).toLocalDate() }.toSortedMap()
            .map { (day, onDay) ->
                val readings = onDay.flatMap { it.evidence }.filter { it.kind in enabled }.groupingBy { it.kind }.eachCount()
                "$day: ${onDay.size} record${if (onDay.size == 1) "" else "s"}" +
                    (if (readings.isEmpty()) "" else ", readings " + readings.entries.joinToString { "${it.key} ${it.value}" })
            }
            .joinToString("; ")
    }
}
