/*
 * Reads the elements of one structure for a ModelSerializer (an sd0 over a kotlinx.serialization
 * CompositeDecoder): decodeElementIndex is the next element index (-1 at the end),
 * decodeSerializableElement reads an element with a serializer, given the value read before for
 * it, endStructure closes the structure.
 */
package unnamed;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.encoding.CompositeDecoder;

public class StructureDecoder extends sd0 {
    public StructureDecoder(CompositeDecoder real) {
        super(real);
    }

    public int decodeElementIndex(FormatDescriptor descriptor) {
        return k(descriptor);
    }

    @SuppressWarnings("unchecked")
    public Object decodeSerializableElement(FormatDescriptor descriptor, int index, DeserializationStrategy serializer, Object previous) {
        return real.decodeSerializableElement(descriptor, index, (DeserializationStrategy<Object>) serializer, previous);
    }

    public void endStructure(FormatDescriptor descriptor) {
        a(descriptor);
    }
}
