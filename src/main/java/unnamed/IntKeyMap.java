/*
 * A map from int keys to values, laid out as an open-addressing table in groups of eight slots:
 * metadata holds one byte per slot (0x80 empty, below 0x80 full, the low 7 bits of the key's hash)
 * with one more all-empty word after the last group, keys and values the slots' entries, size the
 * number of entries. The table has a power of two times eight, less one, slots.
 */
package unnamed;

import java.util.Arrays;

public class IntKeyMap {
    static final long EMPTY_WORD = 0x8080808080808080L;
    public long[] metadata;
    public int[] keys;
    public Object[] values;
    public int size;

    IntKeyMap(int capacity) {
        int groups = 1;
        while (groups * 8 - 1 < capacity * 8 / 7 + 1) {
            groups *= 2;
        }
        metadata = new long[groups + 1];
        Arrays.fill(metadata, EMPTY_WORD);
        keys = new int[groups * 8 - 1];
        values = new Object[groups * 8 - 1];
    }

    static int hash(int key) {
        return key * 0x9E3779B9;
    }

    final int slotByte(int slot) {
        return (int) (metadata[slot >> 3] >>> ((slot & 7) * 8)) & 0xFF;
    }

    /** The slot holding key, or -1 when the map has none. */
    final int find(int key) {
        int mask = keys.length;
        int h = hash(key);
        for (int slot = (h >>> 7) & mask, n = 0; n < keys.length; slot = (slot + 1) & mask, n++) {
            if (slot == keys.length) {
                continue;
            }
            int b = slotByte(slot);
            if (b == 0x80) {
                return -1;
            }
            if (b == (h & 0x7F) && keys[slot] == key) {
                return slot;
            }
        }
        return -1;
    }

    public boolean containsKey(int key) {
        return find(key) >= 0;
    }
}
