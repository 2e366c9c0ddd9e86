/*
 * Walks a trie node's flat backing array two slots at a time, yielding each key and its value as an
 * EntryPair of the PairMap (kotlinx.collections.immutable's TrieNodeMutableEntriesIterator; its
 * base is the node iterator qr5: n the place reached, l the node's buffer).
 */
package unnamed;

public final class EntryPairIterator extends qr5 {
    public final PairMap map;

    public EntryPairIterator(PairMap pairMap) {
        this.map = pairMap;
    }

    // Keys and values sit side by side in the backing array.
    @Override
    public final Object next() {
        int i = this.n;
        // Example: n 4 reads l[4] and l[5] and leaves n at 6.
        this.n = i + 2;
        return new EntryPair(this.map, this.l[i], this.l[i + 1]);
    }
}
