/*
 * The place an iterator stands at in one trie node (kotlinx.collections.immutable's
 * TrieNodeBaseIterator): l is the node's buffer, m how many of its places hold key/value pairs and
 * n the place reached; a puts it at the start of another node; hasNext while n is below m. Which
 * part of a pair next yields (key, value or entry) is the subclass's.
 */
package unnamed;

import java.util.Iterator;

public abstract class qr5 implements Iterator {
    public Object[] l = TrieNode.e.d;
    public int m;
    public int n;

    @Override
    public boolean hasNext() {
        return n < m;
    }

    public final void a(Object[] buffer, int dataSize, int index) {
        this.l = buffer;
        this.m = dataSize;
        this.n = index;
    }
}
