/*
 * Steps a ListIterator (delegate) backwards: next is the delegate's previous.
 */
package unnamed;

import java.util.Iterator;
import java.util.ListIterator;

public final class ReversedIterator implements Iterator<Object> {
    public final ListIterator delegate;

    public ReversedIterator(ListIterator delegate) {
        this.delegate = delegate;
    }

    @Override
    public boolean hasNext() {
        return delegate.hasPrevious();
    }

    @Override
    public Object next() {
        return delegate.previous();
    }
}
