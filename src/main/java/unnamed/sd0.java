/*
 * Reads the elements of one structure through a kotlinx.serialization CompositeDecoder: k is the
 * next element index (-1 at the end), q, t and C read a string, boolean or long element, x and j
 * read an element with a serializer (j allowing null), f reads an inline element, a ends the
 * structure.
 */
package unnamed;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.encoding.CompositeDecoder;

public class sd0 {
    public final CompositeDecoder real;

    public sd0(CompositeDecoder real) {
        this.real = real;
    }

    public int k(mi4 descriptor) {
        return real.decodeElementIndex(descriptor);
    }

    public void a(mi4 descriptor) {
        real.endStructure(descriptor);
    }

    public String q(mi4 descriptor, int index) {
        return real.decodeStringElement(descriptor, index);
    }

    public boolean t(mi4 descriptor, int index) {
        return real.decodeBooleanElement(descriptor, index);
    }

    public long C(mi4 descriptor, int index) {
        return real.decodeLongElement(descriptor, index);
    }

    @SuppressWarnings("unchecked")
    public Object x(mi4 descriptor, int index, xd2 serializer, Object previous) {
        return real.decodeSerializableElement(descriptor, index, (DeserializationStrategy<Object>) serializer, previous);
    }

    @SuppressWarnings("unchecked")
    public Object j(mi4 descriptor, int index, xd2 serializer, Object previous) {
        return real.decodeNullableSerializableElement(descriptor, index, (DeserializationStrategy<Object>) serializer, previous);
    }

    public jo0 f(mi4 descriptor, int index) {
        return new jo0(real.decodeInlineElement(descriptor, index));
    }
}
