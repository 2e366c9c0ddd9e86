/*
 * Serializer for CellRecord, one element per constructor parameter in the same order. id,
 * timestamp, title and kind are required; the rest take their defaults when absent.
 */
package unnamed

import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.SetSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer

/**
 * Maps CellRecord to and from its encoded form. Each entry in fields matches a constructor
 * parameter, and create reads the decoded values back by position, so the three orders (fields,
 * create, constructor) must stay aligned.
 */
object CellRecordSerializer : RecordSerializer<CellRecord>("cysarix.pebble.signal.CellRecord") {
    /**
     * The serializers below are shared by every field of the same type, so one instance is not
     * built per field.
     */
    private val text = String.serializer()
    /**
     * Used for the String? fields (label, source, variant, sessionId, profile, category), so a
     * null value is written and read as null.
     */
    private val optText = String.serializer().nullable
    private val texts = ListSerializer(String.serializer())

    /**
     * A field's position in this list is its index in the values array that create reads. For
     * example, kind is entry 13 and create reads values[13] as the kind. Only id, timestamp, title
     * and kind are required. Each optional field carries the same default as the constructor, such
     * as "ready" for status at 21.
     */
    override val fields = listOf<Field<CellRecord>>(
        required("id", text) { it.id },
        optional("conversationId", text, "") { it.conversationId },
        required("timestamp", Long.serializer()) { it.timestamp },
        required("title", text) { it.title },
        optional("summary", text, "") { it.summary },
        optional("detail", text, "") { it.detail },
        optional("provider", text, "") { it.provider },
        optional("model", text, "") { it.model },
        optional("label", optText, null) { it.label },
        optional("source", optText, null) { it.source },
        optional("evidence", ListSerializer(EvidenceTagSerializer), emptyList<EvidenceTag>()) { it.evidence },
        optional("variant", optText, null) { it.variant },
        optional("citedIds", texts, emptyList<String>()) { it.citedIds },
        required("kind", text) { it.kind },
        optional("sessionId", optText, null) { it.sessionId },
        optional("watchId", text, "") { it.watchId },
        optional("memory", MapSerializer(String.serializer(), Long.serializer()), emptyMap<String, Long>()) { it.memory },
        optional("deviceId", text, "") { it.deviceId },
        optional("warnings", texts, emptyList<String>()) { it.warnings },
        optional("coverage", ListSerializer(SignalSourceCoverage.serializer()), emptyList<SignalSourceCoverage>()) { it.coverage },
        optional("profile", optText, null) { it.profile },
        optional("status", text, "ready") { it.status },
        optional("relatedIds", texts, emptyList<String>()) { it.relatedIds },
        optional("sources", SetSerializer(String.serializer()), emptySet<String>()) { it.sources },
        optional("locationKey", text, "") { it.locationKey },
        optional("origin", text, "") { it.origin },
        optional("category", optText, null) { it.category },
        optional("omissions", ListSerializer(EvidenceTagSerializer), emptyList<EvidenceTag>()) { it.omissions },
        optional("attachments", texts, emptyList<String>()) { it.attachments },
        optional("links", texts, emptyList<String>()) { it.links },
    )

    /**
     * The values come in untyped, so each cast checks only the raw type, since generic types are
     * erased. A list holding elements of the wrong type passes this cast and fails only when an
     * element is read.
     */
    @Suppress("UNCHECKED_CAST")
    override fun create(values: Array<Any?>) = CellRecord(
        values[0] as String, values[1] as String, values[2] as Long, values[3] as String,
        values[4] as String, values[5] as String, values[6] as String, values[7] as String,
        values[8] as String?, values[9] as String?, values[10] as List<EvidenceTag>, values[11] as String?,
        values[12] as List<String>, values[13] as String, values[14] as String?, values[15] as String,
        values[16] as Map<String, Long>, values[17] as String, values[18] as List<String>,
        values[19] as List<SignalSourceCoverage>, values[20] as String?, values[21] as String,
        values[22] as List<String>, values[23] as Set<String>, values[24] as String, values[25] as String,
        values[26] as String?, values[27] as List<EvidenceTag>, values[28] as List<String>, values[29] as List<String>,
    )
}
