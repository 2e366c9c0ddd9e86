/*
 * Layout constraints packed in one long: minimum and maximum width and height, 16 bits each
 * (minWidth in bits 0-15, maxWidth 16-31, minHeight 32-47, maxHeight 48-63). A maximum stored as
 * 0xFFFF is unbounded and reads back as Integer.MAX_VALUE; bounded values are capped at 0xFFFE
 * pixels. The instance form wraps one packed value for callers that pass it as an object.
 */
package unnamed;

public final class Constraints {
    public static final int INFINITY = Integer.MAX_VALUE;
    private static final int MASK = 0xFFFF;
    private static final int LARGEST = 0xFFFE;

    public final long packed;

    public Constraints(long packed) {
        this.packed = packed;
    }

    private static long field(int value, boolean isMax) {
        if (isMax && value == INFINITY) {
            return MASK;
        }
        return Math.max(0, Math.min(value, LARGEST));
    }

    private static int read(long packed, int shift, boolean isMax) {
        int value = (int) ((packed >>> shift) & MASK);
        return isMax && value == MASK ? INFINITY : value;
    }

    /** Packs the four bounds; a maximum below its minimum is raised to the minimum. */
    public static long create(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        if (maxWidth < minWidth) {
            maxWidth = minWidth;
        }
        if (maxHeight < minHeight) {
            maxHeight = minHeight;
        }
        return field(minWidth, false)
                | (field(maxWidth, true) << 16)
                | (field(minHeight, false) << 32)
                | (field(maxHeight, true) << 48);
    }

    public static long fixed(int width, int height) {
        return create(width, width, height, height);
    }

    public static int minWidthOf(long constraints) {
        return read(constraints, 0, false);
    }

    public static int maxWidthOf(long constraints) {
        return read(constraints, 16, true);
    }

    public static int minHeightOf(long constraints) {
        return read(constraints, 32, false);
    }

    public static int maxHeightOf(long constraints) {
        return read(constraints, 48, true);
    }

    public static boolean hasBoundedWidth(long constraints) {
        return maxWidthOf(constraints) != INFINITY;
    }

    public static boolean hasBoundedHeight(long constraints) {
        return maxHeightOf(constraints) != INFINITY;
    }

    /** Same maxima, minima dropped to 0. */
    public static long loose(long constraints) {
        return create(0, maxWidthOf(constraints), 0, maxHeightOf(constraints));
    }

    public static int constrainWidth(long constraints, int width) {
        return Math.max(minWidthOf(constraints), Math.min(width, maxWidthOf(constraints)));
    }

    public static int constrainHeight(long constraints, int height) {
        return Math.max(minHeightOf(constraints), Math.min(height, maxHeightOf(constraints)));
    }

    /**
     * Shrinks (negative amounts) or grows every bound by the given pixels, never below 0; unbounded
     * maxima stay unbounded. Used to take padding off before measuring the content inside it.
     */
    public static long offset(long constraints, int horizontal, int vertical) {
        int maxWidth = maxWidthOf(constraints);
        int maxHeight = maxHeightOf(constraints);
        return create(
                Math.max(0, minWidthOf(constraints) + horizontal),
                maxWidth == INFINITY ? INFINITY : Math.max(0, maxWidth + horizontal),
                Math.max(0, minHeightOf(constraints) + vertical),
                maxHeight == INFINITY ? INFINITY : Math.max(0, maxHeight + vertical));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Constraints && ((Constraints) other).packed == packed;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packed);
    }

    @Override
    public String toString() {
        return "Constraints(minWidth=" + minWidthOf(packed) + ", maxWidth=" + maxWidthOf(packed)
                + ", minHeight=" + minHeightOf(packed) + ", maxHeight=" + maxHeightOf(packed) + ")";
    }
}
