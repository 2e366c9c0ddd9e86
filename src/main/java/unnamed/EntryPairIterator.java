/*
 * Walks a PairMap's flat backing array two slots at a time, yielding each key and its value as an
 * EntryPair.
 */
package unnamed;

public final class EntryPairIterator extends IndexedIterator {
    public final PairMap map;

    public EntryPairIterator(PairMap pairMap) {
        super(1);
        this.map = pairMap;
    }

    // Keys and values sit side by side in the backing array.
    @Override
    public final Object next() {
        int i = this.cursor;
        // Example: cursor 4 reads values[4] and values[5] and leaves the cursor at 6.
        this.cursor = i + 2;
        return new EntryPair(this.map, this.values[i], this.values[i + 1]);
    }
}
