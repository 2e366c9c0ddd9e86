/*
 * The primitive kinds of serial descriptors in the renamed serialization copy; j is STRING.
 */
package unnamed;

import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialKind;

public final class au3 extends yv4 {
    public static final au3 j = new au3(PrimitiveKind.STRING.INSTANCE);

    au3(SerialKind real) {
        super(real);
    }
}
