/*
 * An IntKeyMap that put fills: an entry goes into the first empty slot from its key's hash on,
 * and the table doubles when it is seven eighths full.
 */
package unnamed;

/**
 * Puts an entry into the int-keyed table, replacing the value when find locates the key, otherwise
 * inserting it into the first free slot from its hash. Before inserting, it doubles the table when
 * needed and reinserts the old entries.
 */
public final class MutableIntKeyMap extends IntKeyMap {
    public MutableIntKeyMap(int capacity) {
        super(capacity);
    }

    public void put(int key, Object value) {
        int found = find(key);
        if (found >= 0) {
            values[found] = value;
            return;
        }
        // Grows before adding past seven eighths full: with 16 slots, the fifteenth key (15*8=120
        // > 112) doubles the table to 32.
        if ((size + 1) * 8 > keys.length * 7) {
            IntKeyMap bigger = new IntKeyMap(keys.length * 2);
            int[] oldKeys = keys;
            Object[] oldValues = values;
            int oldLength = oldKeys.length;
            long[] oldMetadata = metadata;
            metadata = bigger.metadata;
            keys = bigger.keys;
            values = bigger.values;
            size = 0;
            for (int slot = 0; slot < oldLength; slot++) {
                // A metadata byte below 0x80 marks a full slot; insert copies only those and
                // recounts size.
                if (((oldMetadata[slot >> 3] >>> ((slot & 7) * 8)) & 0xFF) < 0x80) {
                    insert(oldKeys[slot], oldValues[slot]);
                }
            }
        }
        insert(key, value);
    }

    private void insert(int key, Object value) {
        int mask = keys.length;
        int h = hash(key);
        int slot = (h >>> 7) & mask;
        while (slot == keys.length || slotByte(slot) != 0x80) {
            slot = (slot + 1) & mask;
        }
        int shift = (slot & 7) * 8;
        // Replaces this slot's byte within its long (eight slots per long) with the key's low
        // seven hash bits.
        metadata[slot >> 3] = (metadata[slot >> 3] & ~(0xFFL << shift)) | ((long) (h & 0x7F) << shift);
        keys[slot] = key;
        values[slot] = value;
        size++;
    }
}
