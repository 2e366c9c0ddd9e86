/*
 * A size packed into one long: the width float's bits in the high 32 bits, the height's in the
 * low 32. isEqual compares two packed sizes.
 */
package unnamed;

public final class PackedSize {
    public final long packed;

    public PackedSize(long packed) {
        this.packed = packed;
    }

    public static boolean isEqual(long first, long second) {
        return first == second;
    }
}
