/*
 * One saved record of the history: a capture, an answer or an analysis, with its title and text,
 * the provider and model that made it, the evidence tags it carries, how much of each source's
 * evidence was kept (coverage) and the tags left out for size (omissions). Java reads the fields
 * directly and builds changed copies through the positional helper `copy`, whose mask bits follow
 * the constructor order, id at bit 0 to relatedIds at bit 22. The serializer is
 * CellRecordSerializer.
 */
package unnamed

import kotlinx.serialization.KSerializer

data class CellRecord(
    @JvmField val id: String,
    @JvmField val conversationId: String = "",
    @JvmField val timestamp: Long,
    @JvmField val title: String,
    @JvmField val summary: String = "",
    @JvmField val detail: String = "",
    @JvmField val provider: String = "",
    @JvmField val model: String = "",
    @JvmField val label: String? = null,
    @JvmField val source: String? = null,
    @JvmField val evidence: List<EvidenceTag> = emptyList(),
    @JvmField val variant: String? = null,
    @JvmField val citedIds: List<String> = emptyList(),
    @JvmField val kind: String,
    @JvmField val sessionId: String? = null,
    @JvmField val watchId: String = "",
    @JvmField val memory: Map<String, Long> = emptyMap(),
    @JvmField val deviceId: String = "",
    @JvmField val warnings: List<String> = emptyList(),
    @JvmField val coverage: List<SignalSourceCoverage> = emptyList(),
    @JvmField val profile: String? = null,
    @JvmField val status: String = "ready",
    @JvmField val relatedIds: List<String> = emptyList(),
    @JvmField val sources: Set<String> = emptySet(),
    @JvmField val locationKey: String = "",
    @JvmField val origin: String = "",
    @JvmField val category: String? = null,
    @JvmField val omissions: List<EvidenceTag> = emptyList(),
    @JvmField val attachments: List<String> = emptyList(),
    @JvmField val links: List<String> = emptyList(),
) {
    /** The record's text under the name the selection export reads: summary and detail, blank ones left out. */
    val body: String get() = listOf(summary, detail).filter { it.isNotBlank() }.joinToString("\n\n")

    /** When the record was saved (timestamp), under the name the selection export reads. */
    val savedAtMillis: Long get() = timestamp

    companion object : CellRecordCompanion {
        @JvmStatic
        override fun serializer(): KSerializer<CellRecord> = CellRecordSerializer

        /**
         * Copies [source] for Java callers. A field whose bit is set in [keepMask] keeps the
         * source's value; a clear bit takes the matching argument, or, for a field that has no
         * argument here (conversationId bit 1, timestamp 2, provider 6, model 7, kind 13,
         * sessionId 14, deviceId 17, warnings 18, status 21, relatedIds 22), that field's default.
         * id and the fields after relatedIds are always kept.
         */
        @JvmStatic
        fun copy(
            source: CellRecord,
            title: String?,
            summary: String?,
            detail: String?,
            label: String?,
            recordSource: String?,
            evidence: List<EvidenceTag>?,
            variant: String?,
            citedIds: List<String>?,
            watchId: String?,
            memory: Map<String, Long>?,
            coverage: List<SignalSourceCoverage>?,
            profile: String?,
            keepMask: Int,
        ): CellRecord {
            fun keep(bit: Int) = keepMask and (1 shl bit) != 0
            return source.copy(
                conversationId = if (keep(1)) source.conversationId else "",
                timestamp = if (keep(2)) source.timestamp else 0L,
                title = if (keep(3)) source.title else title!!,
                summary = if (keep(4)) source.summary else summary!!,
                detail = if (keep(5)) source.detail else detail!!,
                provider = if (keep(6)) source.provider else "",
                model = if (keep(7)) source.model else "",
                label = if (keep(8)) source.label else label,
                source = if (keep(9)) source.source else recordSource,
                evidence = if (keep(10)) source.evidence else evidence!!,
                variant = if (keep(11)) source.variant else variant,
                citedIds = if (keep(12)) source.citedIds else citedIds!!,
                kind = if (keep(13)) source.kind else "",
                sessionId = if (keep(14)) source.sessionId else null,
                watchId = if (keep(15)) source.watchId else watchId!!,
                memory = if (keep(16)) source.memory else memory!!,
                deviceId = if (keep(17)) source.deviceId else "",
                warnings = if (keep(18)) source.warnings else emptyList(),
                coverage = if (keep(19)) source.coverage else coverage!!,
                profile = if (keep(20)) source.profile else profile,
                status = if (keep(21)) source.status else "ready",
                relatedIds = if (keep(22)) source.relatedIds else emptyList(),
            )
        }
    }
}

/** The type Java callers give CellRecord's companion when they hold it for its serializer. */
interface CellRecordFactory {
    fun serializer(): KSerializer<CellRecord>
}

/** The same companion under the name the card composables hold it by. */
interface CellRecordCompanion : CellRecordFactory
