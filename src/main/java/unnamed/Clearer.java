/*
 * Byte-array and segment helpers: copying a range of one array into another, moving a range to the
 * front of an array, and telling whether a segment holds no readable bytes.
 */
package unnamed;

public final class Clearer {
    private Clearer() {
    }

    /** Copies source[start, end) to the front of destination (the two may be the same array). */
    public static void compact(int start, int end, int mask, byte[] source, byte[] destination) {
        System.arraycopy(source, start, destination, 0, end - start);
    }

    /** Copies source[start, end) into destination from destinationOffset on. */
    public static void copyBytes(int destinationOffset, int start, int end, byte[] source, byte[] destination) {
        System.arraycopy(source, start, destination, destinationOffset, end - start);
    }

    /** True when the segment has no bytes between pos and limit. */
    public static boolean isEmpty(ByteSegment segment) {
        return segment.limit == segment.pos;
    }
}
