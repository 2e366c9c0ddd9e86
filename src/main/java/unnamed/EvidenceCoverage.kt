/*
 * How much of one source's evidence a record carries: of `available` items, `included` were kept
 * and `gapCount` were left out; status says whether the source is "complete" or "partial".
 * Java builds changed copies through the positional helper `a`.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

data class EvidenceCoverage(
    @JvmField val source: String,
    @JvmField val available: Int = 0,
    @JvmField val included: Int = 0,
    @JvmField val gapCount: Int = 0,
    @JvmField val status: String = "complete",
) {
    companion object {
        @JvmStatic
        fun serializer(): KSerializer<EvidenceCoverage> = EvidenceCoverageSerializer

        /**
         * Copies [source]: a field whose bit is set in [keepMask] keeps its value, a clear bit
         * takes the argument (available bit 1, gapCount bit 3, status bit 5) or, for a field with
         * no argument, its default (included bit 2 gives 0). Bit 0 is source, always kept.
         */
        @JvmStatic
        fun a(source: EvidenceCoverage, available: Int, gapCount: Int, status: String, keepMask: Int): EvidenceCoverage =
            EvidenceCoverage(
                source.source,
                if (keepMask and 2 != 0) source.available else available,
                if (keepMask and 4 != 0) source.included else 0,
                if (keepMask and 8 != 0) source.gapCount else gapCount,
                if (keepMask and 32 != 0) source.status else status,
            )
    }
}

/** Serializer for EvidenceCoverage; source is required, the counts default to 0 and status to "complete". */
object EvidenceCoverageSerializer : KSerializer<EvidenceCoverage> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("cysarix.pebble.signal.EvidenceCoverage") {
        element("source", String.serializer().descriptor)
        element("available", Int.serializer().descriptor, isOptional = true)
        element("included", Int.serializer().descriptor, isOptional = true)
        element("gapCount", Int.serializer().descriptor, isOptional = true)
        element("status", String.serializer().descriptor, isOptional = true)
    }

    override fun serialize(encoder: Encoder, value: EvidenceCoverage) {
        encoder.encodeStructure(descriptor) {
            encodeStringElement(descriptor, 0, value.source)
            if (value.available != 0 || shouldEncodeElementDefault(descriptor, 1)) encodeIntElement(descriptor, 1, value.available)
            if (value.included != 0 || shouldEncodeElementDefault(descriptor, 2)) encodeIntElement(descriptor, 2, value.included)
            if (value.gapCount != 0 || shouldEncodeElementDefault(descriptor, 3)) encodeIntElement(descriptor, 3, value.gapCount)
            if (value.status != "complete" || shouldEncodeElementDefault(descriptor, 4)) encodeStringElement(descriptor, 4, value.status)
        }
    }

    override fun deserialize(decoder: Decoder): EvidenceCoverage = decoder.decodeStructure(descriptor) {
        var source: String? = null
        var available = 0
        var included = 0
        var gapCount = 0
        var status = "complete"
        while (true) {
            when (val index = decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> source = decodeStringElement(descriptor, 0)
                1 -> available = decodeIntElement(descriptor, 1)
                2 -> included = decodeIntElement(descriptor, 2)
                3 -> gapCount = decodeIntElement(descriptor, 3)
                4 -> status = decodeStringElement(descriptor, 4)
                else -> throw SerializationException("Unexpected element index $index in EvidenceCoverage")
            }
        }
        EvidenceCoverage(source ?: throw SerializationException("EvidenceCoverage is missing source"), available, included, gapCount, status)
    }
}
