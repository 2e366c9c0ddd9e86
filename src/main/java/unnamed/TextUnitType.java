/*
 * The unit of a packed text size (the copy's TextUnitType): value is the unit as it sits in bits
 * 32-39 of a packed TextUnitValue, 0 unspecified, 0x100000000 sp and 0x200000000 em.
 */
package unnamed;

public final class TextUnitType {
    public final long value;

    public TextUnitType(long value) {
        this.value = value;
    }

    /** Whether two unit values are the same unit. */
    public static boolean equalsUnit(long unit, long other) {
        return unit == other;
    }
}
