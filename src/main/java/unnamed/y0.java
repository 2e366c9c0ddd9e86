/*
 * The copy's base of read-only list iterators: k is the index of the element next() gives, l the
 * number of elements. Subclasses give next and previous; changing the list through the iterator is
 * not supported.
 */
package unnamed;

import java.util.ListIterator;

public abstract class y0 implements ListIterator {
    public int k;
    public int l;

    public y0(int index, int size) {
        this.k = index;
        this.l = size;
    }

    @Override
    public boolean hasNext() {
        return this.k < this.l;
    }

    @Override
    public boolean hasPrevious() {
        return this.k > 0;
    }

    @Override
    public int nextIndex() {
        return this.k;
    }

    @Override
    public int previousIndex() {
        return this.k - 1;
    }

    @Override
    public void add(Object element) {
        m92.v();
    }

    @Override
    public void set(Object element) {
        m92.v();
    }

    @Override
    public void remove() {
        m92.v();
    }
}
