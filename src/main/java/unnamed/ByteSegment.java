/*
 * Fixed-size byte buffer segment that links into a doubly linked list through prev and next, with
 * its readable bytes between pos and limit. Segments can share one array: shareCopy hands out
 * views counted in a shared ShareCount. Only a segment that owns its array may receive bytes
 * through writeTo.
 */
package unnamed;

public final class ByteSegment {

    public final byte[] data;
    /**
     * True only for segments made by the no-argument constructor with their own 8192-byte array;
     * views built by the four-argument constructor start false.
     */
    public boolean isOwner;
    public int pos;
    public int limit;
    public ShareCount sharing;
    public ByteSegment next;
    public ByteSegment prev;

    public ByteSegment(byte[] data, int pos, int limit, ShareCount sharing) {
        this.data = data;
        this.pos = pos;
        this.limit = limit;
        this.sharing = sharing;
        this.isOwner = false;
    }

    public ByteSegment() {
        this.data = new byte[8192];
        this.isOwner = true;
        this.sharing = null;
    }


    public final int writableBytes() {
        return this.data.length - this.limit;
    }

    public final int readableBytes() {
        return this.limit - this.pos;
    }

    /**
     * The index is relative to pos and is checked only against the array bounds, not against
     * limit.
     */
    public final byte getByte(int index) {
        int pos = this.pos + index;
        return this.data[pos];
    }

    // Removes this segment from the linked list it belongs to and returns its successor
    public final ByteSegment unlink() {
        ByteSegment result = this.next;

        if (this.prev != null) {
            this.prev.next = this.next;
        }

        if (this.next != null) {
            this.next.prev = this.prev;
        }

        // Clearing the links lets the detached segment be inserted elsewhere without pointing into
        // its old list; result is null when the segment was the last one.
        this.next = null;
        this.prev = null;

        return result;
    }

    // Inserts the given segment right after this one
    public final void push(ByteSegment segment) {
        segment.prev = this;
        segment.next = this.next;

        if (this.next != null) {
            this.next.prev = segment;
        }

        this.next = segment;
    }

    // Returns a new segment that shares this segment's data
    public final ByteSegment shareCopy() {
        ShareCount sharing = this.sharing;
        if (sharing == null) {
            ByteSegment pooled = SegmentCache.first;
            sharing = new ShareCount();
            this.sharing = sharing;
        }

        int pos = this.pos;
        int limit = this.limit;

        // Every view of this array shares the same counter, which writeTo checks before it
        // compacts data.
        ShareCount.UPDATER.incrementAndGet(sharing);

        return new ByteSegment(this.data, pos, limit, sharing);
    }

    public final void writeTo(ByteSegment sink, int byteCount) {
        if (sink == null) {
            throw new NullPointerException();
        }

        // A non-owning view cannot be written, because its array belongs to another segment.
        if (sink.isOwner) {
            int limit = sink.limit;
            // If the bytes do not fit after limit, the unread bytes are first moved to the start
            // of the array; e.g. pos 8000, limit 8100, 200 bytes: 8300 exceeds 8192 but 100 + 200
            // fits, so the data moves to 0..100 and the copy starts at 100.
            if (limit + byteCount > 8192) {
                // Compaction is refused while views share this array, because moving bytes would
                // change what those views read.
                if (sink.sharing != null && sink.sharing.count > 0) {
                    Preconditions.fail();
                    return;
                }

                if (sink.limit + byteCount - sink.pos > 8192) {
                    Preconditions.fail();
                    return;
                }

                byte[] data = sink.data;
                Clearer.compact(sink.pos, sink.limit, 2, data, data);

                limit = sink.limit - sink.pos;
                sink.limit = limit;
                sink.pos = 0;
            }

            Clearer.copyBytes(limit, this.pos, this.pos + byteCount, this.data, sink.data);
            sink.limit += byteCount;
            this.pos += byteCount;
        } else {
            ThrowHelper.throwIllegalState("only owner can write");
        }
    }
}
