/*
 * Descriptor of a KSerializerBase or ModelSerializer class serializer (the copy's
 * PluginGeneratedSerialDescriptor): kotlinx.serialization's own under the copy's name; addElement
 * adds the next element (name, optional), in element order.
 */
package unnamed;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public class GeneratedDescriptor extends PluginGeneratedSerialDescriptor implements DescriptorRef, FormatDescriptor {
    public GeneratedDescriptor(String serialName, KSerializerBase serializer, int elementsCount) {
        super(serialName, serializer, elementsCount);
    }

    public GeneratedDescriptor(String serialName, ModelSerializer serializer, int elementsCount) {
        super(serialName, serializer, elementsCount);
    }
}
