/*
 * A text selection packed into one long: the start offset in the high 32 bits, the end in the low
 * 32. defaultValue is the offset of the empty selection at the start of a text.
 */
package unnamed;

public final class TextRange {
    public static final int defaultValue = 0;
    /** The empty selection at offset 0. */
    public static final long ZERO = 0L;

    private TextRange() {
    }

    /** Whether the packed selection is empty: its start and end are the same offset. */
    public static boolean isCollapsed(long range) {
        return (int) (range >> 32) == (int) range;
    }
}
