/*
 * A growable array (androidx's MutableVector): the first size of items are the elements.
 */
package unnamed;

import java.util.Arrays;

public final class ConnectionList {
    public Object[] items = new Object[16];
    public int size;

    public void clear() {
        Arrays.fill(items, 0, size, null);
        size = 0;
    }
}
