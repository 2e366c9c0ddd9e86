/*
 * Geometry helpers: a builds the rectangle whose top-left is the packed offset and whose extent is
 * the packed size (both two floats in one long, as SizeValues packs them).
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
}
