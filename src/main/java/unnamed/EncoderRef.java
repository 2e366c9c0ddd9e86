/*
 * The encoder (x31) a KSerializerBase writes to, over a kotlinx.serialization Encoder: begin
 * opens a structure as a CompositeWriter.
 */
package unnamed;

import kotlinx.serialization.encoding.Encoder;

public class EncoderRef extends x31 {
    public EncoderRef(Encoder real) {
        super(real);
    }

    public CompositeWriter begin(DescriptorRef descriptor) {
        return new CompositeWriter(real.beginStructure(descriptor));
    }
}
