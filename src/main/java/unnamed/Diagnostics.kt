/*
 * The record of the last answer-provider check, kept for the person to read or share: the app
 * build it ran on, which check it was (source: "local_setup" or "provider_test"), how it ended
 * (outcome, e.g. "key_missing" or "answer_received"), how long it took and how many message bytes
 * it sent (0 when nothing was sent). Diagnostics.serializer() writes and reads it as a JSON object
 * with those five fields, as it is shared.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

data class Diagnostics(
    @JvmField val buildVersion: String,
    @JvmField val source: String,
    @JvmField val outcome: String,
    @JvmField val durationMs: Long,
    @JvmField val messageBytes: Int = 0,
) {
    companion object {
        /** The serializer of a Diagnostics, in the copy's serializer type. */
        fun serializer(): xd2 = xd2.Real(DiagnosticsSerializer)
    }
}

private object DiagnosticsSerializer : KSerializer<Diagnostics> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("Diagnostics") {
        element<String>("buildVersion")
        element<String>("source")
        element<String>("outcome")
        element<Long>("durationMs")
        element<Int>("messageBytes")
    }

    override fun serialize(encoder: Encoder, value: Diagnostics) = encoder.encodeStructure(descriptor) {
        encodeStringElement(descriptor, 0, value.buildVersion)
        encodeStringElement(descriptor, 1, value.source)
        encodeStringElement(descriptor, 2, value.outcome)
        encodeLongElement(descriptor, 3, value.durationMs)
        encodeIntElement(descriptor, 4, value.messageBytes)
    }

    override fun deserialize(decoder: Decoder): Diagnostics = decoder.decodeStructure(descriptor) {
        var buildVersion = ""
        var source = ""
        var outcome = ""
        var durationMs = 0L
        var messageBytes = 0
        while (true) {
            when (val index = decodeElementIndex(descriptor)) {
                0 -> buildVersion = decodeStringElement(descriptor, 0)
                1 -> source = decodeStringElement(descriptor, 1)
                2 -> outcome = decodeStringElement(descriptor, 2)
                3 -> durationMs = decodeLongElement(descriptor, 3)
                4 -> messageBytes = decodeIntElement(descriptor, 4)
                CompositeDecoder.DECODE_DONE -> break
                else -> error("Unknown Diagnostics field $index")
            }
        }
        Diagnostics(buildVersion, source, outcome, durationMs, messageBytes)
    }
}
