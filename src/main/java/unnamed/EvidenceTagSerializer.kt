/*
 * Serializer for EvidenceTag over one 20-element class descriptor in the tag's constructor order.
 * source, origin and value are required; every other element is written only when it differs from
 * its default and falls back to that default when absent from the input.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

object EvidenceTagSerializer : KSerializer<EvidenceTag> {
    private val text = String.serializer()
    private val optText = String.serializer().nullable
    private val optLong = Long.serializer().nullable
    private val optInt = Int.serializer().nullable
    private val optDouble = Double.serializer().nullable
    private val attributesSerializer = MapSerializer(String.serializer(), String.serializer())

    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("cysarix.pebble.signal.EvidenceTag") {
        element("source", text.descriptor)
        element("origin", text.descriptor)
        element("value", text.descriptor)
        element("unit", optText.descriptor, isOptional = true)
        element("collectedAt", Long.serializer().descriptor, isOptional = true)
        element("observedAt", optLong.descriptor, isOptional = true)
        element("status", optText.descriptor, isOptional = true)
        element("label", optText.descriptor, isOptional = true)
        element("detail", optText.descriptor, isOptional = true)
        element("fromTime", optLong.descriptor, isOptional = true)
        element("toTime", optLong.descriptor, isOptional = true)
        element("name", optText.descriptor, isOptional = true)
        element("category", optText.descriptor, isOptional = true)
        element("numericValue", optDouble.descriptor, isOptional = true)
        element("kind", optText.descriptor, isOptional = true)
        element("sampleCount", optInt.descriptor, isOptional = true)
        element("accuracy", optInt.descriptor, isOptional = true)
        element("attributes", attributesSerializer.descriptor, isOptional = true)
        element("metric", optText.descriptor, isOptional = true)
        element("recordId", optText.descriptor, isOptional = true)
    }

    override fun serialize(encoder: Encoder, value: EvidenceTag) {
        encoder.encodeStructure(descriptor) {
            encodeStringElement(descriptor, 0, value.source)
            encodeStringElement(descriptor, 1, value.origin)
            encodeStringElement(descriptor, 2, value.value)
            fun <T> optional(index: Int, serializer: KSerializer<T>, item: T, default: T) {
                if (item != default || shouldEncodeElementDefault(descriptor, index)) {
                    encodeSerializableElement(descriptor, index, serializer, item)
                }
            }
            optional(3, optText, value.unit, null)
            optional(4, Long.serializer(), value.collectedAt, 0L)
            optional(5, optLong, value.observedAt, null)
            optional(6, optText, value.status, null)
            optional(7, optText, value.label, null)
            optional(8, optText, value.detail, null)
            optional(9, optLong, value.fromTime, null)
            optional(10, optLong, value.toTime, null)
            optional(11, optText, value.name, null)
            optional(12, optText, value.category, null)
            optional(13, optDouble, value.numericValue, null)
            optional(14, optText, value.kind, null)
            optional(15, optInt, value.sampleCount, null)
            optional(16, optInt, value.accuracy, null)
            optional(17, attributesSerializer, value.attributes, emptyMap())
            optional(18, optText, value.metric, null)
            optional(19, optText, value.recordId, null)
        }
    }

    override fun deserialize(decoder: Decoder): EvidenceTag = decoder.decodeStructure(descriptor) {
        var source: String? = null
        var origin: String? = null
        var value: String? = null
        var unit: String? = null
        var collectedAt = 0L
        var observedAt: Long? = null
        var status: String? = null
        var label: String? = null
        var detail: String? = null
        var fromTime: Long? = null
        var toTime: Long? = null
        var name: String? = null
        var category: String? = null
        var numericValue: Double? = null
        var kind: String? = null
        var sampleCount: Int? = null
        var accuracy: Int? = null
        var attributes: Map<String, String> = emptyMap()
        var metric: String? = null
        var recordId: String? = null
        while (true) {
            when (val index = decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> source = decodeStringElement(descriptor, 0)
                1 -> origin = decodeStringElement(descriptor, 1)
                2 -> value = decodeStringElement(descriptor, 2)
                3 -> unit = decodeSerializableElement(descriptor, 3, optText)
                4 -> collectedAt = decodeLongElement(descriptor, 4)
                5 -> observedAt = decodeSerializableElement(descriptor, 5, optLong)
                6 -> status = decodeSerializableElement(descriptor, 6, optText)
                7 -> label = decodeSerializableElement(descriptor, 7, optText)
                8 -> detail = decodeSerializableElement(descriptor, 8, optText)
                9 -> fromTime = decodeSerializableElement(descriptor, 9, optLong)
                10 -> toTime = decodeSerializableElement(descriptor, 10, optLong)
                11 -> name = decodeSerializableElement(descriptor, 11, optText)
                12 -> category = decodeSerializableElement(descriptor, 12, optText)
                13 -> numericValue = decodeSerializableElement(descriptor, 13, optDouble)
                14 -> kind = decodeSerializableElement(descriptor, 14, optText)
                15 -> sampleCount = decodeSerializableElement(descriptor, 15, optInt)
                16 -> accuracy = decodeSerializableElement(descriptor, 16, optInt)
                17 -> attributes = decodeSerializableElement(descriptor, 17, attributesSerializer)
                18 -> metric = decodeSerializableElement(descriptor, 18, optText)
                19 -> recordId = decodeSerializableElement(descriptor, 19, optText)
                else -> throw SerializationException("Unexpected element index $index in EvidenceTag")
            }
        }
        EvidenceTag(
            source ?: throw SerializationException("EvidenceTag is missing source"),
            origin ?: throw SerializationException("EvidenceTag is missing origin"),
            value ?: throw SerializationException("EvidenceTag is missing value"),
            unit, collectedAt, observedAt, status, label, detail, fromTime, toTime, name, category,
            numericValue, kind, sampleCount, accuracy, attributes, metric, recordId,
        )
    }
}
