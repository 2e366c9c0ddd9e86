/*
 * Serializer for HomeMqttCredentials over two string elements, username (0) and password (1),
 * both optional. deserialize reads elements in whatever order the decoder reports them, records
 * each in a bit mask and hands the values plus the mask to the credentials' mask constructor,
 * which gives a missing field "". serialize writes a field when the encoder asks for defaults or
 * the value is not "".
 */
package unnamed;

import java.util.Collections;
import kotlin.Unit;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlin.jvm.internal.StringCompanionObject;

public final class HomeMqttCredentialsSerializer implements KSerializer<HomeMqttCredentials> {
    public static final HomeMqttCredentialsSerializer INSTANCE = new HomeMqttCredentialsSerializer();
    private static final SerialDescriptor descriptor;

    static {
        SerialDescriptor stringDescriptor = BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE).getDescriptor();
        descriptor = SerialDescriptorsKt.buildClassSerialDescriptor("cysarix.pebble.signal.HomeMqttCredentials", new SerialDescriptor[0], builder -> {
            builder.element("username", stringDescriptor, Collections.emptyList(), true);
            builder.element("password", stringDescriptor, Collections.emptyList(), true);
            return Unit.INSTANCE;
        });
    }

    private HomeMqttCredentialsSerializer() {
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public HomeMqttCredentials deserialize(Decoder decoder) {
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        String username = null;
        String password = null;
        // Bit 1 for username, bit 2 for password, as the mask constructor reads them.
        int mask = 0;
        while (true) {
            int index = composite.decodeElementIndex(descriptor);
            if (index == CompositeDecoder.DECODE_DONE) {
                break;
            } else if (index == 0) {
                username = composite.decodeStringElement(descriptor, 0);
                mask |= 1;
            } else if (index == 1) {
                password = composite.decodeStringElement(descriptor, 1);
                mask |= 2;
            } else {
                throw new SerializationException("An unknown field for index " + index);
            }
        }
        composite.endStructure(descriptor);
        return new HomeMqttCredentials(mask, username, password);
    }

    @Override
    public void serialize(Encoder encoder, HomeMqttCredentials value) {
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        if (composite.shouldEncodeElementDefault(descriptor, 0) || !value.username.equals("")) {
            composite.encodeStringElement(descriptor, 0, value.username);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 1) || !value.password.equals("")) {
            composite.encodeStringElement(descriptor, 1, value.password);
        }
        composite.endStructure(descriptor);
    }
}
