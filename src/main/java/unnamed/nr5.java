/*
 * Iterates the trie of a persistent vector (PersistentVectorIterator walks it before the tail): the
 * root is an array of 32 slots, each inner level's slots hold the arrays of the level below, and
 * the leaves hold the elements; height counts the levels, 1 being a root that is itself a leaf.
 * k is the next index, l the number of elements in the trie.
 */
package unnamed;

public final class nr5 extends y0 {
    public final Object[] root;
    public final int height;

    public nr5(Object[] root, int index, int size, int height) {
        super(index, size);
        this.root = root;
        this.height = height;
    }

    // Descends from the root by five bits of the index per level, the lowest five picking the leaf slot.
    private Object elementAt(int index) {
        Object[] node = this.root;
        for (int level = this.height - 1; level > 0; level--) {
            node = (Object[]) node[(index >> (5 * level)) & 31];
        }
        return node[index & 31];
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            m92.q();
        }
        return elementAt(this.k++);
    }

    @Override
    public Object previous() {
        if (!hasPrevious()) {
            m92.q();
        }
        return elementAt(--this.k);
    }
}
