/*
 * Writes the elements of one structure for a KSerializerBase (a td0 over a kotlinx.serialization
 * CompositeEncoder): writeString, writeInt (index first, descriptor last) and writeBoolean write an
 * element, shouldWriteDefaults tells whether elements equal to their defaults are written too, end
 * closes the structure.
 */
package unnamed;

import kotlinx.serialization.encoding.CompositeEncoder;

public class CompositeWriter extends td0 {
    public CompositeWriter(CompositeEncoder real) {
        super(real);
    }

    public void writeString(DescriptorRef descriptor, int index, String value) {
        o(descriptor, index, value);
    }

    public void writeInt(int index, int value, DescriptorRef descriptor) {
        real.encodeIntElement(descriptor, index, value);
    }

    public void writeBoolean(DescriptorRef descriptor, int index, boolean value) {
        p(descriptor, index, value);
    }

    public boolean shouldWriteDefaults(DescriptorRef descriptor) {
        return e(descriptor);
    }

    public void end(DescriptorRef descriptor) {
        a(descriptor);
    }
}
