/*
 * Sizes and offsets packed in a long: the first float's bits (width or x) in the high 32 bits and
 * the second's (height or y) in the low 32. UNSPECIFIED is both floats NaN.
 */
package unnamed;

public final class SizeValues {
    public static final long UNSPECIFIED = 9205357640488583168L;

    private SizeValues() {
    }

    public static long pack(float first, float second) {
        return (((long) Float.floatToRawIntBits(first)) << 32) | (Float.floatToRawIntBits(second) & 0xFFFFFFFFL);
    }

    /** A whole-number size (width in the high 32 bits, height in the low) as a float size. */
    public static long toSize(long intSize) {
        return pack((int) (intSize >> 32), (int) intSize);
    }

    public static float first(long packed) {
        return Float.intBitsToFloat((int) (packed >>> 32));
    }

    public static float second(long packed) {
        return Float.intBitsToFloat((int) packed);
    }

    public static boolean isSame(long a, long b) {
        return a == b;
    }
}
