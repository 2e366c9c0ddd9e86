/*
 * An immutable map from thread id to value, keys kept sorted: indexOf finds a key's slot
 * (negative when absent), values may be written in place at a found slot, and with gives a new
 * map that also holds key. EMPTY holds nothing.
 */
package unnamed;

import java.util.Arrays;

public final class ThreadValueMap {
    public static final ThreadValueMap EMPTY = new ThreadValueMap(new long[0], new Object[0]);

    public final long[] keys;
    public final Object[] values;

    private ThreadValueMap(long[] keys, Object[] values) {
        this.keys = keys;
        this.values = values;
    }

    public int indexOf(long key) {
        return Arrays.binarySearch(keys, key);
    }

    public ThreadValueMap with(long key, Object value) {
        int at = indexOf(key);
        if (at >= 0) {
            Object[] copy = values.clone();
            copy[at] = value;
            return new ThreadValueMap(keys, copy);
        }
        at = -(at + 1);
        long[] newKeys = new long[keys.length + 1];
        Object[] newValues = new Object[keys.length + 1];
        System.arraycopy(keys, 0, newKeys, 0, at);
        System.arraycopy(values, 0, newValues, 0, at);
        newKeys[at] = key;
        newValues[at] = value;
        System.arraycopy(keys, at, newKeys, at + 1, keys.length - at);
        System.arraycopy(values, at, newValues, at + 1, keys.length - at);
        return new ThreadValueMap(newKeys, newValues);
    }
}
