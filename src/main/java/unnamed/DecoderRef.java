/*
 * The decoder (jo0) a KSerializerBase or ModelSerializer reads from, over a kotlinx.serialization
 * Decoder: begin opens a structure as a CompositeReader, beginStructure as a StructureDecoder.
 */
package unnamed;

import kotlinx.serialization.encoding.Decoder;

public class DecoderRef extends jo0 implements ValueDecoder {
    public DecoderRef(Decoder real) {
        super(real);
    }

    public CompositeReader begin(DescriptorRef descriptor) {
        return new CompositeReader(real.beginStructure(descriptor));
    }

    @Override
    public StructureDecoder beginStructure(FormatDescriptor descriptor) {
        return new StructureDecoder(real.beginStructure(descriptor));
    }
}
