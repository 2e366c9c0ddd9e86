/*
 * A stack of ints (Compose's IntStack): the composer keeps the providersInvalid flag of each
 * enclosing provider group on it, pushed as 1 or 0 when the group opens and popped when it closes.
 */
package unnamed;

import java.util.Arrays;

public final class ChangeTracker {
    private int[] items = new int[8];
    private int size;

    public void push(int value) {
        if (size == items.length) {
            items = Arrays.copyOf(items, size * 2);
        }
        items[size++] = value;
    }

    /** Removes and returns the top value. */
    public int pop() {
        if (size == 0) {
            throw new IllegalStateException("pop from an empty stack");
        }
        return items[--size];
    }

    public void clear() {
        size = 0;
    }
}
