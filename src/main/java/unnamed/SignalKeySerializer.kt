/*
 * Serializer for SignalKey, one element per constructor parameter in the same order. id, type and
 * startedAt are required; the rest take their defaults when absent.
 */
package unnamed

import kotlinx.serialization.builtins.SetSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer

/**
 * The name handed to RecordSerializer belongs to this type's serialized form, so changing it
 * changes the descriptor every SignalKey is stored and read under.
 */
object SignalKeySerializer : RecordSerializer<SignalKey>("cysarix.pebble.signal.SignalKey") {
    /**
     * The String, Int and Long serializers are built once here and shared by the fields below;
     * only variant builds its own String serializer, made nullable because variant may be null.
     */
    private val text = String.serializer()
    private val count = Int.serializer()
    private val time = Long.serializer()

    /**
     * create reads the decoded values by position, so entry n of this list becomes values[n]:
     * startedAt is the sixth entry and arrives as values[5]. Adding or moving a field means
     * changing create to match, and each optional default here mirrors the SignalKey constructor's
     * default (analysisInterval 1, status "running").
     */
    override val fields = listOf<Field<SignalKey>>(
        required("id", text) { it.id },
        required("type", text) { it.type },
        optional("label", text, "") { it.label },
        optional("labelDetail", text, "") { it.labelDetail },
        optional("description", text, "") { it.description },
        required("startedAt", time) { it.startedAt },
        optional("provider", text, "") { it.provider },
        optional("model", text, "") { it.model },
        optional("variant", String.serializer().nullable, null) { it.variant },
        optional("analysisEnabled", Boolean.serializer(), false) { it.analysisEnabled },
        optional("analysisInterval", count, 1) { it.analysisInterval },
        optional("statusMessage", text, "") { it.statusMessage },
        optional("savedAt", time, 0L) { it.savedAt },
        optional("evidenceUpdatedAt", time, 0L) { it.evidenceUpdatedAt },
        optional("sampleCount", count, 0) { it.sampleCount },
        optional("saveCount", count, 0) { it.saveCount },
        optional("attemptCount", count, 0) { it.attemptCount },
        optional("missedCount", count, 0) { it.missedCount },
        optional("status", text, "running") { it.status },
        optional("requiredKeys", SetSerializer(text), emptySet<String>()) { it.requiredKeys },
        optional("sealed", Boolean.serializer(), false) { it.sealed },
    )

    /**
     * Each cast follows the serializer of the field at that index: values[5] is a Long from time
     * and values[10] an Int from count. values[19] needs an unchecked cast because the Set's
     * element type is erased at run time.
     */
    override fun create(values: Array<Any?>) = SignalKey(
        values[0] as String, values[1] as String, values[2] as String, values[3] as String,
        values[4] as String, values[5] as Long, values[6] as String, values[7] as String,
        values[8] as String?, values[9] as Boolean, values[10] as Int, values[11] as String,
        values[12] as Long, values[13] as Long, values[14] as Int, values[15] as Int,
        values[16] as Int, values[17] as Int, values[18] as String,
        @Suppress("UNCHECKED_CAST") (values[19] as Set<String>), values[20] as Boolean,
    )
}
