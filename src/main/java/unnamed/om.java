/*
 * Serializer of a list whose elements the given serializer handles (kotlinx.serialization's
 * ArrayListSerializer): read into a new ArrayList, written element by element.
 */
package unnamed;

import kotlinx.serialization.internal.ArrayListSerializer;

public final class om extends xd2.Real {
    public om(xd2 element) {
        super(new ArrayListSerializer(element));
    }
}
