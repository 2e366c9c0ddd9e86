/*
 * Descriptor of a plugin-generated class serializer: kotlinx.serialization's
 * PluginGeneratedSerialDescriptor under the renamed copy's name; l adds the next element (name,
 * optional), in element order.
 */
package unnamed;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public class uq3 extends PluginGeneratedSerialDescriptor implements mi4 {
    public uq3(String serialName, vk1 serializer, int elementsCount) {
        super(serialName, serializer, elementsCount);
    }

    public final void l(String name, boolean optional) {
        addElement(name, optional);
    }
}
