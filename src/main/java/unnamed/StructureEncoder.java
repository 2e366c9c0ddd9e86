/*
 * Writes the elements of one structure for a ModelSerializer (a td0 over a kotlinx.serialization
 * CompositeEncoder): shouldEncodeDefaults tells whether elements equal to their defaults are
 * written too, encodeSerializableElement writes an element with a serializer, endStructure closes
 * the structure.
 */
package unnamed;

import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.encoding.CompositeEncoder;

public class StructureEncoder extends td0 {
    public StructureEncoder(CompositeEncoder real) {
        super(real);
    }

    public boolean shouldEncodeDefaults(FormatDescriptor descriptor) {
        return e(descriptor);
    }

    @SuppressWarnings("unchecked")
    public void encodeSerializableElement(FormatDescriptor descriptor, int index, SerializationStrategy serializer, Object value) {
        real.encodeSerializableElement(descriptor, index, (SerializationStrategy<Object>) serializer, value);
    }

    public void endStructure(FormatDescriptor descriptor) {
        a(descriptor);
    }
}
