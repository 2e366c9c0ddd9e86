/*
 * A node of a persistent hash map's trie (kotlinx.collections.immutable's TrieNode): d holds the
 * node's key/value pairs side by side (key, value, key, value ...) followed by its child nodes,
 * and bit i of a is set when hash slot i holds a pair here, so the pairs fill the first
 * bitCount(a) * 2 places of d. e is the empty node.
 */
package unnamed;

public class or5 {
    public static final or5 e = new or5(0, new Object[0]);

    public final int a;
    public final Object[] d;

    public or5(int dataMap, Object[] buffer) {
        this.a = dataMap;
        this.d = buffer;
    }
}
