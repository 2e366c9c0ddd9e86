/*
 * A structured serial descriptor made from a ClassDescriptorBuilder: its serial name, kind,
 * element count, type parameters and the builder's elements, looked up by index or by name (an
 * unknown name gives -3, kotlinx.serialization's UNKNOWN_NAME). Two are equal when name, kind,
 * type parameters and elements (names and descriptors) are.
 */
package unnamed;

import java.util.HashMap;
import java.util.List;

/**
 * Copies a ClassDescriptorBuilder's per-element lists into fixed arrays once, at construction, and
 * answers the mi4 lookups from them. The method a turns a name into its index through the indices
 * map, while d, i, h and k read the name, descriptor, annotations and optionality at an index.
 * elementsCount, not the builder's list sizes, fixes how many elements there are. After
 * construction the builder is never read again, and equality, hashing and toString use only the
 * copied fields.
 */
public final class DescriptorImpl implements mi4 {
    public final String serialName;
    public final StructureKinds kind;
    public final int elementsCount;
    public final List typeParameters;
    private final String[] names;
    private final mi4[] descriptors;
    private final List[] annotations;
    private final boolean[] optional;
    /**
     * Maps each element name to its index, filled in element order; if two elements share a name,
     * put keeps the later index.
     */
    private final HashMap indices = new HashMap();

    public DescriptorImpl(String serialName, StructureKinds kind, int elementsCount, List typeParameters, ClassDescriptorBuilder builder) {
        this.serialName = serialName;
        this.kind = kind;
        this.elementsCount = elementsCount;
        this.typeParameters = typeParameters;
        this.names = new String[elementsCount];
        this.descriptors = new mi4[elementsCount];
        this.annotations = new List[elementsCount];
        this.optional = new boolean[elementsCount];
        // Each index i reads the same position of all four builder lists, so names[i],
        // descriptors[i], annotations[i] and optional[i] all describe element i; a list shorter
        // than elementsCount makes get throw.
        for (int i = 0; i < elementsCount; i++) {
            names[i] = (String) builder.elementNames.get(i);
            descriptors[i] = (mi4) builder.elementDescriptors.get(i);
            annotations[i] = (List) builder.elementAnnotations.get(i);
            optional[i] = (Boolean) builder.elementOptionality.get(i);
            indices.put(names[i], i);
        }
    }

    @Override
    public int a(String name) {
        Integer index = (Integer) indices.get(name);
        return index != null ? index : -3;
    }

    @Override
    public String b() {
        return serialName;
    }

    @Override
    public int c() {
        return elementsCount;
    }

    @Override
    public String d(int index) {
        return names[index];
    }

    @Override
    public yv4 g() {
        return kind;
    }

    @Override
    public List h(int index) {
        return annotations[index];
    }

    @Override
    public mi4 i(int index) {
        return descriptors[index];
    }

    @Override
    public boolean k(int index) {
        return optional[index];
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DescriptorImpl)) {
            return false;
        }
        DescriptorImpl that = (DescriptorImpl) other;
        // Annotations and optionality are not compared, so two descriptors that differ only there
        // are equal.
        return serialName.equals(that.serialName) && kind.equals(that.kind) && typeParameters.equals(that.typeParameters)
                && java.util.Arrays.equals(names, that.names) && java.util.Arrays.equals(descriptors, that.descriptors);
    }

    @Override
    public int hashCode() {
        // Built only from serialName, typeParameters and names, all of which equals compares, so
        // equal descriptors hash alike.
        int result = serialName.hashCode() * 31 + typeParameters.hashCode();
        return result * 31 + java.util.Arrays.hashCode(names);
    }

    @Override
    public String toString() {
        StringBuilder text = new StringBuilder(serialName).append('(');
        for (int i = 0; i < elementsCount; i++) {
            if (i > 0) {
                text.append(", ");
            }
            // Example: serial name Point with elements x and y whose descriptors are named
            // kotlin.Int gives Point(x: kotlin.Int, y: kotlin.Int).
            text.append(names[i]).append(": ").append(descriptors[i].b());
        }
        return text.append(')').toString();
    }
}
