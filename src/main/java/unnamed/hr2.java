/*
 * Serializer of a set whose elements the given serializer handles (kotlinx.serialization's
 * LinkedHashSetSerializer): read into a new LinkedHashSet, so the order read is kept.
 */
package unnamed;

import kotlinx.serialization.internal.LinkedHashSetSerializer;

public final class hr2 extends xd2.Real {
    public hr2(xd2 element) {
        super(new LinkedHashSetSerializer(element));
    }
}
