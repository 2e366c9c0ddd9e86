/*
 * The serializer of SerializerProvider3, a class without fields: it is written as an empty
 * structure and read back as a new SerializerProvider3.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object SerializerProvider3Serializer : KSerializer<SerializerProvider3> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("unnamed.SerializerProvider3")

    override fun serialize(encoder: Encoder, value: SerializerProvider3) {
        encoder.beginStructure(descriptor).endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): SerializerProvider3 {
        val structure = decoder.beginStructure(descriptor)
        while (true) {
            val index = structure.decodeElementIndex(descriptor)
            if (index == CompositeDecoder.DECODE_DONE) break
            throw kotlinx.serialization.SerializationException("Unexpected element index $index")
        }
        structure.endStructure(descriptor)
        return SerializerProvider3()
    }
}
