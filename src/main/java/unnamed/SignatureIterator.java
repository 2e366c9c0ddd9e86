/*
 * Walks a SignatureSet's certificates from a start index to the end.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class SignatureIterator implements Iterator {
    /**
     * The caller's array, held as given; next returns its inner arrays themselves, not copies.
     */
    private final byte[][] items;
    private int index;

    public SignatureIterator(byte[][] items, int index) {
        this.items = items;
        this.index = index;
    }

    @Override
    public boolean hasNext() {
        return index < items.length;
    }

    @Override
    public Object next() {
        if (index >= items.length) {
            throw new NoSuchElementException();
        }
        // Returns the element at index and then advances, so hasNext turns false right after the
        // last one.
        return items[index++];
    }
}
