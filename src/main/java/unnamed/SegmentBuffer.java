/*
 * A byte buffer kept as a list of segments from head to tail, with size the number of readable
 * bytes in all of them. Writers ask for a tail segment with room, write into its array after
 * limit, then move limit and size on by what they wrote (write moves bytes over from another
 * buffer); readers take bytes from the head (skip, readByteArray).
 */
package unnamed;

public final class SegmentBuffer {
    public ByteSegment head;
    public ByteSegment tail;
    public long size;

    /** The buffer writes go into: this one. */
    public SegmentBuffer prepareWrite() {
        return this;
    }

    /**
     * The tail segment when it owns its array and has at least minimumCapacity free bytes; else a
     * fresh segment appended as the new tail.
     */
    public ByteSegment writableSegment(int minimumCapacity) {
        if (minimumCapacity < 1 || minimumCapacity > 8192) {
            throw new IllegalArgumentException("unexpected capacity: " + minimumCapacity);
        }
        ByteSegment last = this.tail;
        if (last == null) {
            ByteSegment segment = SegmentCache.take();
            this.head = segment;
            this.tail = segment;
            return segment;
        }
        if (last.limit + minimumCapacity > 8192 || !last.isOwner) {
            ByteSegment segment = SegmentCache.take();
            last.push(segment);
            this.tail = segment;
            return segment;
        }
        return last;
    }

    /** Drops the tail segment (one holding nothing) back into the pool. */
    public void releaseTail() {
        ByteSegment oldTail = this.tail;
        ByteSegment newTail = oldTail.prev;
        this.tail = newTail;
        if (newTail == null) {
            this.head = null;
        } else {
            newTail.next = null;
        }
        oldTail.prev = null;
        SegmentCache.recycle(oldTail);
    }

    /** True when no bytes are left to read. */
    public boolean exhausted() {
        return size == 0;
    }

    /** Consumes byteCount bytes from the head on, giving emptied segments back to the pool. */
    public void skip(long byteCount) {
        if (byteCount > size) {
            throw new IllegalArgumentException("skip " + byteCount + " of " + size + " bytes");
        }
        while (byteCount > 0) {
            ByteSegment segment = head;
            int step = (int) Math.min(byteCount, segment.readableBytes());
            segment.pos += step;
            size -= step;
            byteCount -= step;
            if (segment.pos == segment.limit) {
                head = segment.unlink();
                if (head == null) {
                    tail = null;
                }
                SegmentCache.recycle(segment);
            }
        }
    }

    /** Moves byteCount bytes from the head of source to the end of this buffer. */
    public void write(long byteCount, SegmentBuffer source) {
        if (byteCount > source.size) {
            throw new IllegalArgumentException("write " + byteCount + " of " + source.size + " bytes");
        }
        while (byteCount > 0) {
            ByteSegment from = source.head;
            ByteSegment to = writableSegment(1);
            int step = (int) Math.min(Math.min(byteCount, from.readableBytes()), 8192 - to.limit);
            System.arraycopy(from.data, from.pos, to.data, to.limit, step);
            to.limit += step;
            size += step;
            source.skip(step);
            byteCount -= step;
        }
    }

    /** The next byteCount bytes, gathered across segments into one array, and consumed. */
    public byte[] readByteArray(int byteCount) {
        if (byteCount > size) {
            throw new IllegalArgumentException("read " + byteCount + " of " + size + " bytes");
        }
        byte[] out = new byte[byteCount];
        int done = 0;
        while (done < byteCount) {
            ByteSegment segment = head;
            int step = Math.min(byteCount - done, segment.readableBytes());
            System.arraycopy(segment.data, segment.pos, out, done, step);
            done += step;
            skip(step);
        }
        return out;
    }
}
