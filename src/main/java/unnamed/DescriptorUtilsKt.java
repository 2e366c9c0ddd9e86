/*
 * Helpers over Descriptor: a structural hash mixing the serial name, the type parameters and every
 * element's serial name and kind; a serializer lookup with a fallback; and a readable string form.
 */
package unnamed;

import java.util.Arrays;

public abstract class DescriptorUtilsKt {
    public static final DescriptorCache cache = new DescriptorCache();

    public static final int calculateHash(Descriptor descriptor, Descriptor[] typeParameters) {
        typeParameters.getClass();
        // The result is ((nameHash*31 + typeParamsHash)*31 + namesHash)*31 + kindsHash. With no
        // elements, both running hashes stay 1, and a null serial name or kind counts as 0.
        int hashCode = (descriptor.getSerialName().hashCode() * 31) + Arrays.hashCode(typeParameters);
        DescriptorIterator descriptorIterator = new DescriptorIterator(descriptor);
        int i2 = 1;
        int i = 1;
        while (descriptorIterator.hasNext()) {
            Object next = descriptorIterator.next();
            String serialName = ((Descriptor) next).getSerialName();
            i = (i * 31) + (serialName != null ? serialName.hashCode() : 0);
        }
        DescriptorIterator descriptorIterator2 = new DescriptorIterator(descriptor);
        while (descriptorIterator2.hasNext()) {
            SerialKind kind = ((Descriptor) descriptorIterator2.next()).getKind();
            i2 = (i2 * 31) + (kind != null ? kind.hashCode() : 0);
        }
        return (((hashCode * 31) + i) * 31) + i2;
    }

    public static final SerializerEntry findSerializer(TypeKey typeKey) {
        typeKey.getClass();
        // A hit in Serializers.map returns directly; only a miss reaches SerializerLookup.resolve.
        SerializerEntry serializerEntry = (SerializerEntry) Serializers.map.get(typeKey);
        if (serializerEntry == null) {
            return SerializerLookup.resolve(typeKey);
        }
        return serializerEntry;
    }

    public static final String descriptorToString(Descriptor descriptor) {
        // Covers indices from 0 up to, but not including, the element count. A descriptor named P
        // with two elements renders as P(, then the first item, a comma and space, the second item
        // and ). Each item is produced by SwitchingFunction.
        return CollectionUtils.joinToString(RangeUtils.rangeUntil(0, descriptor.getElementsCount()), ", ", descriptor.getSerialName() + "(", ")", new SwitchingFunction(16, descriptor), 24);
    }
}
