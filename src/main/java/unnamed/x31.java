/*
 * An encoder of the renamed serialization copy over a kotlinx.serialization Encoder: c begins a
 * structure, B writes a string, w writes a long.
 */
package unnamed;

import kotlinx.serialization.encoding.Encoder;

public class x31 {
    public final Encoder real;

    public x31(Encoder real) {
        this.real = real;
    }

    public static x31 of(Encoder encoder) {
        return new x31(encoder);
    }

    public td0 c(mi4 descriptor) {
        return new td0(real.beginStructure(descriptor));
    }

    public void B(String value) {
        real.encodeString(value);
    }

    public void w(long value) {
        real.encodeLong(value);
    }
}
