/*
 * Unsigned values written as text: a 16-bit value held in a short reads 0 to 65535.
 */
package unnamed;

public final class UnsignedValues {
    private UnsignedValues() {
    }

    public static String asString(short value) {
        return Integer.toString(value & 0xffff);
    }
}
