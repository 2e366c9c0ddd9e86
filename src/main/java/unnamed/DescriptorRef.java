/*
 * A serial descriptor of the serialization copy (mi4, so kotlinx.serialization's SerialDescriptor)
 * under the name KSerializerBase and its readers and writers use.
 */
package unnamed;

public interface DescriptorRef extends mi4 {
}
