/*
 * Shared text-range values: DEFAULT_OFFSET is the offset an empty selection sits at.
 */
package unnamed;

public final class TextRanges {
    public static final int DEFAULT_OFFSET = 0;

    private TextRanges() {
    }
}
