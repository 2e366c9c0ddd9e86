/*
 * A user's correction of a memory: its own id, the id of the memory corrected, when it was made,
 * the memory's text before and the replacement text. Stored as JSON through its serializer.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer

data class CorrectionRequest(
    @JvmField val id: String,
    @JvmField val memoryId: String,
    @JvmField val createdAt: Long,
    @JvmField val originalText: String,
    @JvmField val replacementText: String,
) {
    companion object {
        @JvmStatic
        fun serializer(): KSerializer<CorrectionRequest> = CorrectionRequestSerializer
    }
}

/** Serializer for CorrectionRequest, one element per constructor parameter; all are required. */
object CorrectionRequestSerializer : RecordSerializer<CorrectionRequest>("cysarix.pebble.signal.CorrectionRequest") {
    private val text = String.serializer()

    override val fields = listOf<Field<CorrectionRequest>>(
        required("id", text) { it.id },
        required("memoryId", text) { it.memoryId },
        required("createdAt", Long.serializer()) { it.createdAt },
        required("originalText", text) { it.originalText },
        required("replacementText", text) { it.replacementText },
    )

    override fun create(values: Array<Any?>) = CorrectionRequest(
        values[0] as String, values[1] as String, values[2] as Long, values[3] as String, values[4] as String,
    )
}
