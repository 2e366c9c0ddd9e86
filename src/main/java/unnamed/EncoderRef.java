/*
 * The encoder (x31) a KSerializerBase or ModelSerializer writes to, over a kotlinx.serialization
 * Encoder: begin opens a structure as a CompositeWriter, beginStructure as a StructureEncoder.
 */
package unnamed;

import kotlinx.serialization.encoding.Encoder;

public class EncoderRef extends x31 implements ValueEncoder {
    public EncoderRef(Encoder real) {
        super(real);
    }

    public CompositeWriter begin(DescriptorRef descriptor) {
        return new CompositeWriter(real.beginStructure(descriptor));
    }

    @Override
    public StructureEncoder beginStructure(FormatDescriptor descriptor) {
        return new StructureEncoder(real.beginStructure(descriptor));
    }
}
