/*
 * The decoder (jo0) a KSerializerBase reads from, over a kotlinx.serialization Decoder: begin
 * opens a structure as a CompositeReader.
 */
package unnamed;

import kotlinx.serialization.encoding.Decoder;

public class DecoderRef extends jo0 {
    public DecoderRef(Decoder real) {
        super(real);
    }

    public CompositeReader begin(DescriptorRef descriptor) {
        return new CompositeReader(real.beginStructure(descriptor));
    }
}
