/*
 * A node of a persistent hash map's trie (kotlinx.collections.immutable's TrieNode): d holds the
 * node's key/value pairs side by side (key, value, key, value ...) followed by its child nodes,
 * bit i of a is set when hash slot i holds a pair here and bit i of b when it holds a child, so
 * the pairs fill the first bitCount(a) * 2 places of d and the children the last bitCount(b),
 * the child of the lowest slot last. Below the deepest level (shift above 30) a node holds only
 * pairs, whatever their hashes. Nodes never change: put and remove give new ones. e is the empty
 * node.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

public class TrieNode {
    public static final TrieNode e = new TrieNode(0, new Object[0]);

    public final int a;
    public final int b;
    public final Object[] d;

    public TrieNode(int dataMap, Object[] buffer) {
        this(dataMap, 0, buffer);
    }

    public TrieNode(int dataMap, int nodeMap, Object[] buffer) {
        this.a = dataMap;
        this.b = nodeMap;
        this.d = buffer;
    }

    /** The place in d of the key stored for key, or -1. */
    public final int find(int hash, Object key, int shift) {
        if (shift > 30) {
            for (int i = 0; i < d.length; i += 2) {
                if (Objects.equals(d[i], key)) return i;
            }
            return -1;
        }
        int bit = 1 << ((hash >>> shift) & 31);
        if ((a & bit) != 0) {
            int i = 2 * Integer.bitCount(a & (bit - 1));
            return Objects.equals(d[i], key) ? i : -1;
        }
        return -1;
    }

    /** The value stored for key, or absent when there is none. */
    public final Object get(int hash, Object key, int shift, Object absent) {
        int at = find(hash, key, shift);
        if (at >= 0) return d[at + 1];
        int bit = 1 << ((hash >>> shift) & 31);
        if (shift > 30 || (b & bit) == 0) return absent;
        return child(bit).get(hash, key, shift + 5, absent);
    }

    private TrieNode child(int bit) {
        return (TrieNode) d[d.length - 1 - Integer.bitCount(b & (bit - 1))];
    }

    public final TrieNode put(int hash, Object key, Object value, int shift) {
        int at = find(hash, key, shift);
        if (at >= 0) {
            Object[] copy = d.clone();
            copy[at + 1] = value;
            return new TrieNode(a, b, copy);
        }
        if (shift > 30) return new TrieNode(0, 0, insert(d, d.length, key, value));
        int bit = 1 << ((hash >>> shift) & 31);
        if ((b & bit) != 0) {
            Object[] copy = d.clone();
            int c = d.length - 1 - Integer.bitCount(b & (bit - 1));
            copy[c] = ((TrieNode) d[c]).put(hash, key, value, shift + 5);
            return new TrieNode(a, b, copy);
        }
        int i = 2 * Integer.bitCount(a & (bit - 1));
        if ((a & bit) == 0) return new TrieNode(a | bit, b, insert(d, i, key, value));
        // Another key shares this slot: both go down into a new child.
        Object other = d[i];
        TrieNode sub = e.put(other == null ? 0 : other.hashCode(), other, d[i + 1], shift + 5).put(hash, key, value, shift + 5);
        Object[] copy = new Object[d.length - 1];
        System.arraycopy(d, 0, copy, 0, i);
        int c = d.length - 1 - Integer.bitCount(b & (bit - 1));
        System.arraycopy(d, i + 2, copy, i, c - 1 - i);
        copy[c - 1] = sub;
        System.arraycopy(d, c + 1, copy, c, d.length - 1 - c);
        return new TrieNode(a ^ bit, b | bit, copy);
    }

    public final TrieNode remove(int hash, Object key, int shift) {
        int at = find(hash, key, shift);
        if (shift > 30) return at < 0 ? this : new TrieNode(0, 0, cut(d, at, 2));
        int bit = 1 << ((hash >>> shift) & 31);
        if (at >= 0) return new TrieNode(a ^ bit, b, cut(d, at, 2));
        if ((b & bit) == 0) return this;
        int c = d.length - 1 - Integer.bitCount(b & (bit - 1));
        TrieNode sub = ((TrieNode) d[c]).remove(hash, key, shift + 5);
        if (sub == d[c]) return this;
        if (sub.d.length == 0 || (sub.b == 0 && sub.d.length == 2)) {
            // An empty child goes; a child left with one pair gives it back to this node.
            Object[] rest = cut(d, c, 1);
            if (sub.d.length == 0) return new TrieNode(a, b ^ bit, rest);
            return new TrieNode(a | bit, b ^ bit, insert(rest, 2 * Integer.bitCount(a & (bit - 1)), sub.d[0], sub.d[1]));
        }
        Object[] copy = d.clone();
        copy[c] = sub;
        return new TrieNode(a, b, copy);
    }

    /** Whether this trie and that hold the same keys, their values equal by same. */
    public final boolean g(TrieNode that, in3 same) {
        return g(that, same, 0);
    }

    private boolean g(TrieNode that, in3 same, int shift) {
        if (this == that) return true;
        if (a != that.a || b != that.b || d.length != that.d.length) return false;
        int pairs = shift > 30 ? d.length : 2 * Integer.bitCount(a);
        for (int i = 0; i < pairs; i += 2) {
            int j = shift > 30 ? that.find(0, d[i], shift) : i;
            if (j < 0 || !Objects.equals(d[i], that.d[j]) || !same.a(d[i + 1], that.d[j + 1])) return false;
        }
        for (int i = pairs; i < d.length; i++) {
            if (!((TrieNode) d[i]).g((TrieNode) that.d[i], same, shift + 5)) return false;
        }
        return true;
    }

    /** Adds this trie's keys and values, side by side, to out. */
    public final void collect(List<Object> out, int shift) {
        int pairs = shift > 30 ? d.length : 2 * Integer.bitCount(a);
        for (int i = 0; i < pairs; i++) out.add(d[i]);
        for (int i = pairs; i < d.length; i++) ((TrieNode) d[i]).collect(out, shift + 5);
    }

    private static Object[] insert(Object[] from, int at, Object key, Object value) {
        Object[] copy = new Object[from.length + 2];
        System.arraycopy(from, 0, copy, 0, at);
        copy[at] = key;
        copy[at + 1] = value;
        System.arraycopy(from, at, copy, at + 2, from.length - at);
        return copy;
    }

    private static Object[] cut(Object[] from, int at, int count) {
        Object[] copy = new Object[from.length - count];
        System.arraycopy(from, 0, copy, 0, at);
        System.arraycopy(from, at + count, copy, at, from.length - at - count);
        return copy;
    }
}
