/*
 * Reads the elements of one structure for a KSerializerBase (an sd0 over a kotlinx.serialization
 * CompositeDecoder): nextIndex is the next element index (-1 at the end), readString, readInt and
 * readBoolean read an element, end closes the structure.
 */
package unnamed;

import kotlinx.serialization.encoding.CompositeDecoder;

public class CompositeReader extends sd0 {
    public CompositeReader(CompositeDecoder real) {
        super(real);
    }

    public int nextIndex(DescriptorRef descriptor) {
        return k(descriptor);
    }

    public String readString(DescriptorRef descriptor, int index) {
        return q(descriptor, index);
    }

    public int readInt(DescriptorRef descriptor, int index) {
        return real.decodeIntElement(descriptor, index);
    }

    public boolean readBoolean(DescriptorRef descriptor, int index) {
        return t(descriptor, index);
    }

    public void end(DescriptorRef descriptor) {
        a(descriptor);
    }
}
