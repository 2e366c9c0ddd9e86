/*
 * Geometry helpers: a builds the rectangle whose top-left is the packed offset and whose extent is
 * the packed size (both two floats in one long, as SizeValues packs them). Index checks for lists:
 * f for an element index, h for a sub-range.
 */
package unnamed;

public final class ts6 {
    private ts6() {
    }

    public static x24 a(long offset, long size) {
        float left = SizeValues.first(offset);
        float top = SizeValues.second(offset);
        return new x24(left, top, left + SizeValues.first(size), top + SizeValues.second(size));
    }

    /** Throws IndexOutOfBoundsException unless 0 <= index < size. */
    public static void f(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index (" + index + ") must be in [0, " + size + ")");
        }
    }

    /** Throws IndexOutOfBoundsException unless 0 <= start <= end <= size. */
    public static void h(int start, int end, int size) {
        if (start < 0 || end < start || end > size) {
            throw new IndexOutOfBoundsException("range [" + start + ", " + end + ") must lie in [0, " + size + "]");
        }
    }
}
