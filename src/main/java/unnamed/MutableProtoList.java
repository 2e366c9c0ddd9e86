/*
 * The protobuf copy's array-backed list of a repeated field: size elements at the front of an
 * array, writable while isMutable; grow copies it into a larger array, writable again.
 */
package unnamed;

import java.util.AbstractList;
import java.util.Arrays;

public final class MutableProtoList extends AbstractList implements ProtoList {
    private Object[] elements;
    public int size;
    public boolean isMutable;

    public MutableProtoList(Object[] elements, int size, boolean isMutable) {
        this.elements = elements;
        this.size = size;
        this.isMutable = isMutable;
    }

    public ProtoList grow(int capacity) {
        if (capacity < size) {
            throw new IllegalArgumentException("capacity " + capacity + " below size " + size);
        }
        return new MutableProtoList(Arrays.copyOf(elements, capacity), size, true);
    }

    @Override
    public Object get(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("Index:" + index + ", Size:" + size);
        }
        return elements[index];
    }

    @Override
    public int size() {
        return size;
    }
}
