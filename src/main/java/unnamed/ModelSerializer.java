/*
 * A plugin-generated class serializer of the serialization copy under the names HomeMqttConfig's
 * serializer uses, joined to kotlinx.serialization's GeneratedSerializer: childSerializers gives
 * the element serializers in element order, getDescriptor the descriptor, deserialize and
 * serialize read and write through the copy's ValueDecoder and ValueEncoder, which real formats'
 * decoders and encoders are wrapped in (as DecoderRef and EncoderRef).
 */
package unnamed;

import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;

public interface ModelSerializer extends TypeSerializer, GeneratedSerializer<Object> {
    @Override
    FormatDescriptor getDescriptor();

    Object deserialize(ValueDecoder decoder);

    void serialize(ValueEncoder encoder, Object value);

    @Override
    default Object deserialize(Decoder decoder) {
        return deserialize(new DecoderRef(decoder));
    }

    @Override
    default void serialize(Encoder encoder, Object value) {
        serialize(new EncoderRef(encoder), value);
    }
}
