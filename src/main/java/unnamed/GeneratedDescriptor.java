/*
 * Descriptor of a KSerializerBase class serializer: kotlinx.serialization's
 * PluginGeneratedSerialDescriptor under the copy's name; addElement adds the next element (name,
 * optional), in element order.
 */
package unnamed;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public class GeneratedDescriptor extends PluginGeneratedSerialDescriptor implements DescriptorRef {
    public GeneratedDescriptor(String serialName, KSerializerBase serializer, int elementsCount) {
        super(serialName, serializer, elementsCount);
    }
}
