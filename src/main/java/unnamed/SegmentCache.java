/*
 * A pool of free 8192-byte segments, kept as a list through their next links from first, so a
 * buffer can reuse a segment it released instead of allocating a new array.
 */
package unnamed;

public final class SegmentCache {
    /** The first free segment; null when the pool is empty. */
    public static ByteSegment first;

    private SegmentCache() {
    }

    /** A free segment, emptied, or a new one when the pool has none. */
    public static synchronized ByteSegment take() {
        ByteSegment segment = first;
        if (segment == null) {
            return new ByteSegment();
        }
        first = segment.next;
        segment.next = null;
        segment.pos = 0;
        segment.limit = 0;
        return segment;
    }

    /** Returns a detached segment to the pool; a view of another segment's array is dropped. */
    public static synchronized void recycle(ByteSegment segment) {
        if (!segment.isOwner || segment.sharing != null) {
            return;
        }
        segment.prev = null;
        segment.next = first;
        first = segment;
    }
}
