/*
 * Helpers over a serial descriptor (mi4): a structural hash mixing the serial name, the type parameters and every
 * element's serial name and kind; a serializer lookup with a fallback; and a readable string form.
 */
package unnamed;

import java.util.Arrays;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.reflect.KType;
import kotlinx.serialization.descriptors.SerialKind;

public abstract class DescriptorUtilsKt {
    public static final ConcurrentHashMap cache = new ConcurrentHashMap();

    public static final int calculateHash(mi4 descriptor, mi4[] typeParameters) {
        typeParameters.getClass();
        // The result is ((nameHash*31 + typeParamsHash)*31 + namesHash)*31 + kindsHash. With no
        // elements, both running hashes stay 1, and a null serial name or kind counts as 0.
        int hashCode = (descriptor.getSerialName().hashCode() * 31) + Arrays.hashCode(typeParameters);
        DescriptorIterator descriptorIterator = new DescriptorIterator(descriptor);
        int i2 = 1;
        int i = 1;
        while (descriptorIterator.hasNext()) {
            Object next = descriptorIterator.next();
            String serialName = ((mi4) next).getSerialName();
            i = (i * 31) + (serialName != null ? serialName.hashCode() : 0);
        }
        DescriptorIterator descriptorIterator2 = new DescriptorIterator(descriptor);
        while (descriptorIterator2.hasNext()) {
            SerialKind kind = ((mi4) descriptorIterator2.next()).getKind();
            i2 = (i2 * 31) + (kind != null ? kind.hashCode() : 0);
        }
        return (((hashCode * 31) + i) * 31) + i2;
    }

    public static final xd2 findSerializer(KType typeKey) {
        typeKey.getClass();
        // A hit in Serializers.map returns directly; only a miss reaches SerializerLookup.resolve.
        xd2 serializerEntry = (xd2) cache.get(typeKey);
        if (serializerEntry == null) {
            return SerializerLookup.resolve(typeKey);
        }
        return serializerEntry;
    }

    public static final String descriptorToString(mi4 descriptor) {
        // Covers indices from 0 up to, but not including, the element count. A descriptor named P
        // with two elements renders as P(, then the first item, a comma and space, the second item
        // and ). Each item is produced by SwitchingFunction.
        return CollectionUtils.joinToString(RangeUtils.rangeUntil(0, descriptor.getElementsCount()), ", ", descriptor.getSerialName() + "(", ")", new SwitchingFunction(16, descriptor), 24);
    }
}
