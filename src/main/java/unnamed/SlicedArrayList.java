/*
 * Read-only list that exposes length elements taken from every second slot of a shared array,
 * starting at offset.
 */
package unnamed;

import java.util.Objects;

public final class SlicedArrayList extends a17 {

    public final transient Object[] array;
    public final transient int offset;
    public final transient int length;

    public SlicedArrayList(Object[] array, int offset, int length) {
        this.array = array;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final Object get(int index) {
        // The index is checked against length, not the array size. Callers must ensure that offset
        // + 2 * (length - 1) is still inside the array.
        CoreUtils.checkIndex(index, length);
        // reads every second slot of the array, starting at offset
        int arrayIndex = index + index + offset;
        // For example, offset 1 and index 2 read array[5].
        Object key = array[arrayIndex];
        // A null slot throws NullPointerException instead of returning null.
        Objects.requireNonNull(key);
        return key;
    }

    @Override
    public final int size() {
        return length;
    }

    @Override
    public final boolean l() {
        // a view into a shared array
        return true;
    }
}
