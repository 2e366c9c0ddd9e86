/*
 * The structured kinds of serial descriptors in the renamed serialization copy: CLASS (named
 * elements) and OBJECT (a single instance, no elements). real is kotlinx.serialization's kind.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.descriptors.StructureKind;

public final class StructureKinds extends yv4 {
    public static final StructureKinds CLASS = new StructureKinds(StructureKind.CLASS.INSTANCE);
    public static final StructureKinds OBJECT = new StructureKinds(StructureKind.OBJECT.INSTANCE);

    private StructureKinds(SerialKind real) {
        super(real);
    }
}
