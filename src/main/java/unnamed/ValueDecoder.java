/*
 * The decoder a PropertyAccessor reads one value from.
 */
package unnamed;

public interface ValueDecoder {
    // For HomeMqttConfigSerializer: opens a structure (DecoderRef gives it over a real Decoder).
    StructureDecoder beginStructure(FormatDescriptor descriptor);
}
