/*
 * Describes a serializable structure with a fixed number of named elements, registered one at a
 * time through addElement. Names, optional flags and annotations live in parallel arrays indexed
 * by element position. A name-to-index map appears only when the final element is added, so
 * lookups by name fail until registration is complete. Element descriptors, type parameter
 * descriptors and the hash code are computed lazily by InitFunction instances on first use, and
 * they drive equals and hashCode.
 */
package unnamed;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlinx.serialization.descriptors.SerialKind;

public class PluginGeneratedSerialDescriptor implements mi4, KindedDescriptor {
    public final String serialName;
    public final vk1 kind;
    public final int elementsCount;
    /**
     * Index of the last element added. It starts at -1 so the first addElement writes slot 0.
     */
    public int lastIndex;
    public final String[] elementNames;
    public final List[] elementAnnotations;
    public final boolean[] elementOptional;
    /**
     * Stays empty until addElement fills the last slot. With elementsCount 0 it is never rebuilt,
     * and both getElementIndex and getElementNames read it.
     */
    public Map indices;
    public final jk2 elementDescriptors;
    public final jk2 typeParameterDescriptors;
    public final jk2 hashCodeValue;

    public PluginGeneratedSerialDescriptor(String str, vk1 serialKindSpec, int i) {
        this.serialName = str;
        this.kind = serialKindSpec;
        this.elementsCount = i;
        this.lastIndex = -1;
        String[] names = new String[i];
        for (int i2 = 0; i2 < i; i2++) {
            // Placeholder name for slots that addElement has not filled yet.
            names[i2] = "[UNINITIALIZED]";
        }
        this.elementNames = names;
        this.elementAnnotations = new List[this.elementsCount];
        this.elementOptional = new boolean[this.elementsCount];
        this.indices = CenterAlignment.emptyMap;
        // All three lazies share PUBLICATION mode, and each InitFunction gets this descriptor plus
        // a different selector: 0, 1 or 2.
        xo2 lazyMode = xo2.PUBLICATION;
        this.elementDescriptors = mm6.e(lazyMode, new InitFunction(this, 0));
        this.typeParameterDescriptors = mm6.e(lazyMode, new InitFunction(this, 1));
        this.hashCodeValue = mm6.e(lazyMode, new InitFunction(this, 2));
    }

    @Override
    public final int getElementIndex(String str) {
        str.getClass();
        Integer num = (Integer) this.indices.get(str);
        if (num != null) {
            return num;
        }
        // Unknown names, and every name asked for before the last element is registered, give -3.
        return -3;
    }

    @Override
    public final String getSerialName() {
        return this.serialName;
    }

    @Override
    public final int getElementsCount() {
        return this.elementsCount;
    }

    @Override
    public final String getElementName(int i) {
        return this.elementNames[i];
    }

    @Override
    public final Set getElementNames() {
        return this.indices.keySet();
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof PluginGeneratedSerialDescriptor) {
                mi4 descriptor = (mi4) obj;
                if (this.serialName.equals(descriptor.getSerialName())) {
                    PluginGeneratedSerialDescriptor other = (PluginGeneratedSerialDescriptor) obj;
                    // Two descriptors are equal when the serial name, the type parameter
                    // descriptors, the element count, and each element's serial name and kind all
                    // match. Element names and optional flags are not compared.
                    if (Arrays.equals((mi4[]) this.typeParameterDescriptors.getValue(), (mi4[]) other.typeParameterDescriptors.getValue())) {
                        int otherCount = descriptor.getElementsCount();
                        int i = this.elementsCount;
                        if (i == otherCount) {
                            for (int i2 = 0; i2 < i; i2++) {
                                if (!Objects2.areEqual(getElementDescriptor(i2).getSerialName(), descriptor.getElementDescriptor(i2).getSerialName()) || !Objects2.areEqual(getElementDescriptor(i2).getKind(), descriptor.getElementDescriptor(i2).getKind())) {
                                    return false;
                                }
                            }
                            return true;
                        }
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public SerialKind getKind() {
        return StructureKinds.CLASS.real;
    }

    @Override
    public final List getAnnotations() {
        return Collections2.INSTANCE;
    }

    @Override
    public final List getElementAnnotations(int i) {
        List list = this.elementAnnotations[i];
        // A slot with no annotations returns the shared empty list rather than null.
        return list == null ? Collections2.INSTANCE : list;
    }

    @Override
    public int hashCode() {
        // The value is computed on the first call and reused by every later call.
        return ((Number) this.hashCodeValue.getValue()).intValue();
    }

    @Override
    public mi4 getElementDescriptor(int index) {
        // Forces elementDescriptors, then asks the serializer at that index for its descriptor. An
        // index outside the array throws.
        return ((xd2[]) this.elementDescriptors.getValue())[index].d();
    }

    @Override
    public final boolean isElementOptional(int index) {
        return this.elementOptional[index];
    }

    public final void addElement(String name, boolean isOptional) {
        name.getClass();
        // Each call takes the next slot, so calling more than elementsCount times throws
        // ArrayIndexOutOfBoundsException.
        int i = this.lastIndex + 1;
        this.lastIndex = i;
        String[] names = this.elementNames;
        names[i] = name;
        this.elementOptional[i] = isOptional;
        this.elementAnnotations[i] = null;
        // Once the last element is added, build the name-to-index lookup.
        if (i == this.elementsCount - 1) {
            // If a name repeats, the later index overwrites the earlier one. Example: with
            // elementsCount 2, adding a and then b gives {a=0, b=1}, and getElementIndex(c)
            // returns -3.
            HashMap map = new HashMap();
            int length = names.length;
            for (int i2 = 0; i2 < length; i2++) {
                map.put(names[i2], i2);
            }
            this.indices = map;
        }
    }

    @Override
    public String toString() {
        return DescriptorUtilsKt.descriptorToString(this);
    }
}
