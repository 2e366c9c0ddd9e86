/*
 * A read-only list of the first size elements of an array (the certificates of a package's
 * signing history). EMPTY is the shared empty list.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class ByteArrayList {
    public static final ByteArrayList EMPTY = new ByteArrayList(0, new Object[0]);

    private final int size;
    private final Object[] items;

    public ByteArrayList(int size, Object[] items) {
        this.size = size;
        this.items = items;
    }

    public boolean isEmpty() {
        return size == 0;
    }

    /** The elements as an unmodifiable List. */
    public List toList() {
        return Collections.unmodifiableList(Arrays.asList(items).subList(0, size));
    }
}
