/*
 * A growable list of ints: the first size entries of content are the list.
 */
package unnamed;

import java.util.Arrays;

public final class IntArrayList {
    public int[] content;
    public int size;

    public IntArrayList(int capacity) {
        content = new int[Math.max(capacity, 0)];
    }

    public void ensureCapacity(int capacity) {
        if (content.length < capacity) {
            content = Arrays.copyOf(content, Math.max(capacity, content.length * 3 / 2));
        }
    }

    public void add(int value) {
        ensureCapacity(size + 1);
        content[size++] = value;
    }
}
