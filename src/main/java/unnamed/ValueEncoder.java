/*
 * The encoder a PropertyAccessor writes one value to.
 */
package unnamed;

public interface ValueEncoder {
    // For HomeMqttConfigSerializer: opens a structure (EncoderRef gives it over a real Encoder).
    StructureEncoder beginStructure(FormatDescriptor descriptor);
}
