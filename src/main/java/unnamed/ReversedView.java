/*
 * A list read from its end: its iterator is a ReversedIterator over the list's own ListIterator
 * started past the last element.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public final class ReversedView implements Iterable<Object> {
    public final List list;

    public ReversedView(List list) {
        this.list = list;
    }

    @Override
    public Iterator<Object> iterator() {
        return new ReversedIterator(list.listIterator(list.size()));
    }
}
