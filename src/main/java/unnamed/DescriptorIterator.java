/*
 * Walks a serial descriptor's element descriptors in element order (kotlinx.serialization's
 * elementDescriptors).
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Keeps a cursor that starts at 0 and hands out descriptor.i(index) while the cursor is below
 * descriptor.c(); the element count is read again on each hasNext, and next past the end throws
 * NoSuchElementException.
 */
public final class DescriptorIterator implements Iterator<Object> {
    public final mi4 descriptor;
    private int index;

    public DescriptorIterator(mi4 descriptor) {
        this.descriptor = descriptor;
    }

    @Override
    public boolean hasNext() {
        return index < descriptor.c();
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return descriptor.i(index++);
    }
}
