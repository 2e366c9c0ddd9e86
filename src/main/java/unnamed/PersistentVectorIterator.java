package unnamed;

/**
 * Iterates over the elements of the trie first and then over the tail buffer.
 */
public final class PersistentVectorIterator extends y0 {
    public final Object[] tail;
    public final nr5 trieIterator;

    public PersistentVectorIterator(int shift, int index, int rootSize, Object[] counter, Object[] root) {
        super(shift, index);
        this.tail = root;
        int hunkSize = index - 1 & -32;
        int repositionLevel = shift > hunkSize ? hunkSize : shift;
        this.trieIterator = new nr5(counter, repositionLevel, hunkSize, rootSize);
    }

    /**
     * Returns the next element in the iteration.
     *
     * @return the next element
     */
    @Override
    public Object next() {
        Object element;
        if (!this.hasNext()) {
            m92.q();
            element = null;
        } else {
            nr5 iterator = this.trieIterator;
            if (iterator.hasNext()) {
                ++this.k;
                element = iterator.next();
            } else {
                Object[] tailBuffer = this.tail;
                int tailIndex = this.k++ - iterator.l;
                element = tailBuffer[tailIndex];
            }
        }

        return element;
    }

    /**
     * Returns the previous element in the iteration.
     *
     * @return the previous element
     */
    @Override
    public Object previous() {
        if (!this.hasPrevious()) {
            m92.q();
            return null;
        }

        int index = this.k;
        nr5 nrIterator = this.trieIterator;
        int trieSize = nrIterator.l;
        if (index > trieSize) {
            this.k = index - 1;
            return this.tail[this.k - trieSize];
        }

        this.k = index - 1;
        return nrIterator.previous();
    }
}
