/*
 * A size packed into one long: the width float's bits in the high 32 bits, the height's in the
 * low 32 (a loaded size, WeatherFetchCoroutine kind 5: whole pixels, see PackedSizes). isEqual
 * compares two packed sizes, equalsTo a packed size with a boxed one (none: not equal), and
 * isUnspecified tells the size that is none (SizeValues.UNSPECIFIED).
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

    public static boolean equalsTo(long packed, PackedSize other) {
        return other != null && other.packed == packed;
    }

    public static boolean isUnspecified(long packed) {
        return packed == SizeValues.UNSPECIFIED;
    }
}
