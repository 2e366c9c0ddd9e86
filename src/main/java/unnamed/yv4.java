/*
 * The kind of a serial descriptor (class, list, map, a primitive ...) in the renamed serialization
 * copy, standing for kotlinx.serialization's SerialKind: real is that kind.
 */
package unnamed;

import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialKind;

public class yv4 {
    public final SerialKind real;

    yv4(SerialKind real) {
        this.real = real;
    }

    static yv4 of(SerialKind kind) {
        return kind instanceof PrimitiveKind ? new au3(kind) : new yv4(kind);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof yv4 && real.equals(((yv4) other).real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }

    @Override
    public String toString() {
        return real.toString();
    }
}
