/*
 * A signing certificate by its encoded bytes. Two certificates are equal when their bytes are, so
 * a known certificate matches the same certificate read from a package (SignatureBytes).
 */
package unnamed;

import java.util.Arrays;

public class KnownSignature {
    public final byte[] bytes;

    public KnownSignature(byte[] bytes) {
        this.bytes = bytes;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof KnownSignature && Arrays.equals(bytes, ((KnownSignature) other).bytes);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(bytes);
    }
}
