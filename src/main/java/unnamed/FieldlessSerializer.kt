/*
 * The serializer of a class without fields: an instance is written as an empty structure named
 * serialName and read back as a new one from create. Any element in the input is refused.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

abstract class FieldlessSerializer<T : Any>(serialName: String, private val create: () -> T) : KSerializer<T> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor(serialName)

    override fun serialize(encoder: Encoder, value: T) {
        encoder.beginStructure(descriptor).endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): T {
        val structure = decoder.beginStructure(descriptor)
        while (true) {
            val index = structure.decodeElementIndex(descriptor)
            if (index == CompositeDecoder.DECODE_DONE) break
            throw SerializationException("Unexpected element index $index")
        }
        structure.endStructure(descriptor)
        return create()
    }
}
