/*
 * A trie node of the second copy of the persistent hash map (the copy TrieIterator walks in its
 * second mode): laid out as TrieNode, pairs first and child nodes after them.
 */
package unnamed;

public final class pr5 extends TrieNode {
    public pr5(int dataMap, Object[] buffer) {
        super(dataMap, buffer);
    }
}
