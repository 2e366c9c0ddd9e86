/*
 * Serializer for EvidenceTag, one element per constructor parameter in the same order. kind,
 * origin and value are required; the rest take their defaults when absent.
 */
package unnamed

import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer

/**
 * Only this serializer's fields and create decide how an EvidenceTag is encoded and rebuilt; the
 * string passed to RecordSerializer is kept exactly as written.
 */
object EvidenceTagSerializer : RecordSerializer<EvidenceTag>("cysarix.pebble.signal.EvidenceTag") {
    /**
     * The element serializers are built once and shared: optText serves every nullable String
     * field, optLong the nullable times, optInt the two nullable counts.
     */
    private val text = String.serializer()
    private val optText = String.serializer().nullable
    private val optLong = Long.serializer().nullable
    private val optInt = Int.serializer().nullable

    /**
     * Order is the contract: create reads values by position, so fields[i] must stay the i-th
     * constructor parameter. Adding a field here means shifting create's indexes to match. Each
     * optional default matches the constructor's default (null, 0L or emptyMap).
     */
    override val fields = listOf<Field<EvidenceTag>>(
        required("kind", text) { it.kind },
        required("origin", text) { it.origin },
        required("value", text) { it.value },
        optional("unit", optText, null) { it.unit },
        optional("collectedAt", Long.serializer(), 0L) { it.collectedAt },
        optional("observedAt", optLong, null) { it.observedAt },
        optional("status", optText, null) { it.status },
        optional("label", optText, null) { it.label },
        optional("detail", optText, null) { it.detail },
        optional("fromTime", optLong, null) { it.fromTime },
        optional("toTime", optLong, null) { it.toTime },
        optional("title", optText, null) { it.title },
        optional("category", optText, null) { it.category },
        optional("numericValue", Double.serializer().nullable, null) { it.numericValue },
        optional("name", optText, null) { it.name },
        optional("sampleCount", optInt, null) { it.sampleCount },
        optional("accuracy", optInt, null) { it.accuracy },
        optional("attributes", MapSerializer(String.serializer(), String.serializer()), emptyMap<String, String>()) { it.attributes },
        optional("period", optText, null) { it.period },
        optional("reportingDate", optText, null) { it.reportingDate },
        optional("booleanValue", Boolean.serializer().nullable, null) { it.booleanValue },
        optional("recordId", optText, null) { it.recordId },
    )

    /**
     * Casts are by index, for example values[13] is numericValue, the fourteenth field. values[4]
     * is cast to a non-null Long, matching collectedAt's non-nullable serializer and 0L default.
     * The Map cast is unchecked under erasure.
     */
    @Suppress("UNCHECKED_CAST")
    override fun create(values: Array<Any?>) = EvidenceTag(
        values[0] as String, values[1] as String, values[2] as String, values[3] as String?,
        values[4] as Long, values[5] as Long?, values[6] as String?, values[7] as String?,
        values[8] as String?, values[9] as Long?, values[10] as Long?, values[11] as String?,
        values[12] as String?, values[13] as Double?, values[14] as String?, values[15] as Int?,
        values[16] as Int?, values[17] as Map<String, String>, values[18] as String?,
        values[19] as String?, values[20] as Boolean?, values[21] as String?,
    )
}
