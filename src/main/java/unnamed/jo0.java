/*
 * A decoder of the renamed serialization copy over a kotlinx.serialization Decoder: c begins a
 * structure, A reads a string, e reads a long.
 */
package unnamed;

import kotlinx.serialization.encoding.Decoder;

public class jo0 {
    public final Decoder real;

    public jo0(Decoder real) {
        this.real = real;
    }

    public static jo0 of(Decoder decoder) {
        return new jo0(decoder);
    }

    public sd0 c(mi4 descriptor) {
        return new sd0(real.beginStructure(descriptor));
    }

    public String A() {
        return real.decodeString();
    }

    public long e() {
        return real.decodeLong();
    }
}
