/*
 * The copy's mutable hash set (a scatter set), laid out so callers can walk it without an
 * iterator: elements holds the members by slot, and metadata one byte per slot, eight slots to a
 * long from the low byte up. A byte below 128 marks a full slot (the low seven bits of the
 * member's hash), 0x80 an empty slot and 0xFF the sentinel after the last slot. The capacity is always one less than a multiple of eight, so the sentinel
 * is the last byte of the second-to-last long; the last long only closes the table.
 */
package unnamed;

import java.util.Arrays;
import java.util.Objects;

public class OpenHashSet {
    private static final long ALL_EMPTY = 0x8080808080808080L;
    private static final int EMPTY = 0x80;
    private static final int SENTINEL = 0xFF;

    public Object[] elements;
    public long[] metadata;
    private int capacity;
    private int size;

    public OpenHashSet() {
        allocate(7);
    }

    private void allocate(int capacity) {
        this.capacity = capacity;
        this.elements = new Object[capacity];
        this.metadata = new long[(capacity + 1) / 8 + 1];
        Arrays.fill(this.metadata, ALL_EMPTY);
        writeByte(capacity, SENTINEL);
        this.size = 0;
    }

    private int readByte(int slot) {
        return (int) (this.metadata[slot >> 3] >>> ((slot & 7) << 3)) & 0xFF;
    }

    private void writeByte(int slot, int value) {
        int shift = (slot & 7) << 3;
        long word = this.metadata[slot >> 3];
        this.metadata[slot >> 3] = (word & ~(0xFFL << shift)) | ((long) value << shift);
    }

    private static int hash(Object element) {
        int h = Objects.hashCode(element) * -862048943;
        return h ^ (h << 16);
    }

    /** Adds element; false when it was already a member. */
    public boolean i(Object element) {
        int h = hash(element);
        int h2 = h & 0x7F;
        int slot = (h >>> 7) % this.capacity;
        int free = -1;
        for (int probe = 0; probe < this.capacity; probe++) {
            int meta = readByte(slot);
            if (meta == EMPTY) {
                free = slot;
                break;
            }
            if (meta == h2 && Objects.equals(this.elements[slot], element)) {
                return false;
            }
            slot = (slot + 1) % this.capacity;
        }
        // The table grows before it is seven eighths full, so a probe always ends on an empty slot.
        if (free < 0 || (this.size + 1) * 8 > this.capacity * 7) {
            grow();
            return i(element);
        }
        this.elements[free] = element;
        writeByte(free, h2);
        this.size++;
        return true;
    }

    /** Whether element is a member. */
    public boolean contains(Object element) {
        int h = hash(element);
        int slot = (h >>> 7) % this.capacity;
        for (int probe = 0; probe < this.capacity; probe++) {
            int meta = readByte(slot);
            if (meta == EMPTY) {
                return false;
            }
            if (meta == (h & 0x7F) && Objects.equals(this.elements[slot], element)) {
                return true;
            }
            slot = (slot + 1) % this.capacity;
        }
        return false;
    }

    /** Takes every member out, keeping the capacity. */
    public void clear() {
        allocate(this.capacity);
    }

    /**
     * Takes element out; false when it was not a member. The members probed after its slot, up to
     * the next empty one, are put back in, so every member stays reachable from its home slot.
     */
    public boolean remove(Object element) {
        int h = hash(element);
        int slot = (h >>> 7) % this.capacity;
        for (int probe = 0; probe < this.capacity; probe++) {
            int meta = readByte(slot);
            if (meta == EMPTY) {
                return false;
            }
            if (meta == (h & 0x7F) && Objects.equals(this.elements[slot], element)) {
                this.elements[slot] = null;
                writeByte(slot, EMPTY);
                this.size--;
                int next = (slot + 1) % this.capacity;
                while (readByte(next) != EMPTY) {
                    Object moved = this.elements[next];
                    this.elements[next] = null;
                    writeByte(next, EMPTY);
                    this.size--;
                    i(moved);
                    next = (next + 1) % this.capacity;
                }
                return true;
            }
            slot = (slot + 1) % this.capacity;
        }
        return false;
    }

    private void grow() {
        Object[] oldElements = this.elements;
        int oldCapacity = this.capacity;
        int[] oldMeta = new int[oldCapacity];
        for (int slot = 0; slot < oldCapacity; slot++) {
            oldMeta[slot] = readByte(slot);
        }
        allocate(oldCapacity * 2 + 1);
        for (int slot = 0; slot < oldCapacity; slot++) {
            if (oldMeta[slot] < 0x80) {
                i(oldElements[slot]);
            }
        }
    }
}
