/*
 * Binary data of an MQTT packet (the bytes of a binary property such as authentication data): k
 * holds the bytes; equality, hash and text all come from their content.
 */
package unnamed;

import java.util.Arrays;

public final class yy {
    public final byte[] k;

    public yy(byte[] k) {
        this.k = k;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof yy && Arrays.equals(this.k, ((yy) other).k);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(this.k);
    }

    /** The bytes as lowercase hex, two digits each: {1, 0xAB} gives "01ab". */
    @Override
    public String toString() {
        StringBuilder text = new StringBuilder(this.k.length * 2);
        for (byte b : this.k) {
            text.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
        }
        return text.toString();
    }
}
