/*
 * The copy's immutable list: a random-access List whose contents never change (the List writes of
 * AbstractList throw). l tells whether it is a view into a larger list; n gives it back to front
 * (ReversedImmutableList), and subList gives a view of a range, itself an a17.
 */
package unnamed;

import java.util.AbstractList;
import java.util.RandomAccess;

public abstract class a17 extends AbstractList implements RandomAccess {

    // Needed by ParcelableStringList: l, the read-only iterator of an empty list; p, a list's
    // elements copied into an immutable list (an a17 that is not a view is kept as it is);
    // listIterator, a read-only iterator from a position.
    public static final x07 l = new x07(new p17(new Object[0]), 0);

    public static a17 p(java.util.Collection elements) {
        if (elements instanceof a17 && !((a17) elements).l()) {
            return (a17) elements;
        }
        Object[] array = elements.toArray();
        return array.length == 0 ? p17.o : new p17(array);
    }

    @Override
    public x07 listIterator(int index) {
        ts6.h(index, index, size());
        return new x07(this, index);
    }

    /** Whether this list is a view into a larger one. */
    public abstract boolean l();

    /** The same elements in reverse order; a list of one or none is its own reverse. */
    public a17 n() {
        return size() <= 1 ? this : new ReversedImmutableList(this);
    }

    @Override
    public a17 subList(int fromIndex, int toIndex) {
        ts6.h(fromIndex, toIndex, size());
        if (fromIndex == 0 && toIndex == size()) {
            return this;
        }
        return new Range(this, fromIndex, toIndex - fromIndex);
    }

    // A view of length elements of a list from offset on.
    private static final class Range extends a17 {
        private final a17 source;
        private final int offset;
        private final int length;

        Range(a17 source, int offset, int length) {
            this.source = source;
            this.offset = offset;
            this.length = length;
        }

        @Override
        public Object get(int index) {
            ts6.f(index, this.length);
            return this.source.get(this.offset + index);
        }

        @Override
        public int size() {
            return this.length;
        }

        @Override
        public boolean l() {
            return true;
        }

        @Override
        public a17 subList(int fromIndex, int toIndex) {
            ts6.h(fromIndex, toIndex, this.length);
            return this.source.subList(this.offset + fromIndex, this.offset + toIndex);
        }
    }
}
