/*
 * A serializer of the renamed serialization copy, joined to kotlinx.serialization's KSerializer:
 * a decodes, c encodes, d gives the descriptor. Real formats call the KSerializer methods, which
 * hand their decoder or encoder over as jo0 or x31. A real serializer is seen as one through
 * xd2.Real.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public interface xd2 extends KSerializer<Object> {
    Object a(jo0 decoder);

    void c(x31 encoder, Object value);

    mi4 d();

    @Override
    default Object deserialize(Decoder decoder) {
        return a(jo0.of(decoder));
    }

    @Override
    default void serialize(Encoder encoder, Object value) {
        c(x31.of(encoder), value);
    }

    @Override
    default SerialDescriptor getDescriptor() {
        return d();
    }

    // A kotlinx.serialization serializer under this type; decoding and encoding go to it.
    class Real implements xd2 {
        public final KSerializer real;

        public Real(KSerializer real) {
            this.real = real;
        }

        @Override
        public Object a(jo0 decoder) {
            return real.deserialize(decoder.real);
        }

        @Override
        public void c(x31 encoder, Object value) {
            real.serialize(encoder.real, value);
        }

        @Override
        public mi4 d() {
            return mi4.of(real.getDescriptor());
        }

        @Override
        public Object deserialize(Decoder decoder) {
            return real.deserialize(decoder);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            real.serialize(encoder, value);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return real.getDescriptor();
        }
    }
}
