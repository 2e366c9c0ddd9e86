/*
 * A plugin-generated class serializer of the serialization copy under the names its coverage
 * serializer uses, joined to kotlinx.serialization's GeneratedSerializer: childSerializers gives
 * the element serializers in element order, getDescriptor the descriptor, deserialize and
 * serialize read and write through the copy's DecoderRef and EncoderRef, which real formats'
 * decoders and encoders are wrapped in.
 */
package unnamed;

import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;

public interface KSerializerBase extends GeneratedSerializer<Object> {
    @Override
    SerializerRef[] childSerializers();

    @Override
    DescriptorRef getDescriptor();

    Object deserialize(DecoderRef decoder);

    void serialize(EncoderRef encoder, Object value);

    @Override
    default Object deserialize(Decoder decoder) {
        return deserialize(new DecoderRef(decoder));
    }

    @Override
    default void serialize(Encoder encoder, Object value) {
        serialize(new EncoderRef(encoder), value);
    }
}
