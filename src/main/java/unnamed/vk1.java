/*
 * A plugin-generated class serializer of the renamed serialization copy, joined to
 * kotlinx.serialization's GeneratedSerializer: b gives the serializers of the elements, in element
 * order.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;

public interface vk1 extends xd2, GeneratedSerializer<Object> {
    xd2[] b();

    @Override
    default KSerializer<?>[] childSerializers() {
        return b();
    }
}
