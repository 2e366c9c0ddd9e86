/*
 * The serializer of SerializerProvider, a class without fields: it is written as an empty
 * structure and read back as a new SerializerProvider.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object SerializerProviderSerializer : KSerializer<SerializerProvider> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("unnamed.SerializerProvider")

    override fun serialize(encoder: Encoder, value: SerializerProvider) {
        encoder.beginStructure(descriptor).endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): SerializerProvider {
        val structure = decoder.beginStructure(descriptor)
        while (true) {
            val index = structure.decodeElementIndex(descriptor)
            if (index == CompositeDecoder.DECODE_DONE) break
            throw kotlinx.serialization.SerializationException("Unexpected element index $index")
        }
        structure.endStructure(descriptor)
        return SerializerProvider()
    }
}
