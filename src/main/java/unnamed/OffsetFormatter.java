/*
 * A packed offset (x float bits high, y float bits low) copied with a new y: mask bit 2 keeps the
 * offset's own y instead; x always comes from the offset.
 */
package unnamed;

public final class OffsetFormatter {
    private OffsetFormatter() {
    }

    public static long copy(long offset, float y, int mask) {
        float newY = (mask & 2) != 0 ? Float.intBitsToFloat((int) offset) : y;
        return (offset & 0xFFFFFFFF00000000L) | (Float.floatToRawIntBits(newY) & 0xFFFFFFFFL);
    }
}
