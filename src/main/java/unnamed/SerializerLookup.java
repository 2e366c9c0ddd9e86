/*
 * Finds the serializer of a type that DescriptorUtilsKt.findSerializer has not met yet:
 * kotlinx.serialization's own lookup for the type, kept in DescriptorUtilsKt.cache for the next
 * call.
 */
package unnamed;

import kotlin.reflect.KType;
import kotlinx.serialization.SerializersKt;

public final class SerializerLookup {
    private SerializerLookup() {
    }

    public static xd2 resolve(KType type) {
        xd2 serializer = new xd2.Real(SerializersKt.serializer(type));
        Object earlier = DescriptorUtilsKt.cache.putIfAbsent(type, serializer);
        return earlier != null ? (xd2) earlier : serializer;
    }
}
