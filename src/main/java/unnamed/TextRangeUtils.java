/*
 * A text range packed in one long: start in the high 32 bits, end in the low 32 bits.
 */
package unnamed;

public final class TextRangeUtils {
    private TextRangeUtils() {
    }

    public static long create(int start, int end) {
        return ((long) start << 32) | (end & 4294967295L);
    }
}
