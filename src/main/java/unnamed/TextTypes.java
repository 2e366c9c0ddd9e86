/*
 * Packs a text size as TextUnitValue reads it: the unit in the high 32 bits and the float's bits in
 * the low 32, so pack(0x100000000L, 14f) is 14 sp and pack(0, NaN) the unspecified size.
 */
package unnamed;

public final class TextTypes {
    private TextTypes() {
    }

    public static long pack(long unitType, float value) {
        return unitType | (Float.floatToRawIntBits(value) & 0xFFFFFFFFL);
    }
}
