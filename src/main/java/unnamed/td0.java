/*
 * Writes the elements of one structure through a kotlinx.serialization CompositeEncoder: e tells
 * whether elements equal to their defaults are written too, o, p and k write a string, boolean or
 * long element, s and v write an element with a serializer (v allowing null), z opens an inline
 * element, a ends the structure.
 */
package unnamed;

import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.encoding.CompositeEncoder;

public class td0 {
    public final CompositeEncoder real;

    public td0(CompositeEncoder real) {
        this.real = real;
    }

    // The generated serializers ask once per structure; the format answers from its settings (Json
    // from encodeDefaults), asked here for the first element.
    public boolean e(mi4 descriptor) {
        return real.shouldEncodeElementDefault(descriptor, 0);
    }

    public void a(mi4 descriptor) {
        real.endStructure(descriptor);
    }

    public void o(mi4 descriptor, int index, String value) {
        real.encodeStringElement(descriptor, index, value);
    }

    public void p(mi4 descriptor, int index, boolean value) {
        real.encodeBooleanElement(descriptor, index, value);
    }

    public void k(mi4 descriptor, int index, long value) {
        real.encodeLongElement(descriptor, index, value);
    }

    @SuppressWarnings("unchecked")
    public void s(mi4 descriptor, int index, xd2 serializer, Object value) {
        real.encodeSerializableElement(descriptor, index, (SerializationStrategy<Object>) serializer, value);
    }

    @SuppressWarnings("unchecked")
    public void v(mi4 descriptor, int index, xd2 serializer, Object value) {
        real.encodeNullableSerializableElement(descriptor, index, (SerializationStrategy<Object>) serializer, value);
    }

    public x31 z(mi4 descriptor, int index) {
        return new x31(real.encodeInlineElement(descriptor, index));
    }
}
