/*
 * A map of MapEntryNodes looked up by key order (keys compare as Comparable, so a key of an
 * incompatible type throws ClassCastException) and chained in insertion order, the order a
 * ChainMapIterator walks them. count is the number of mappings.
 */
package unnamed;

import java.util.TreeMap;

public final class ChainMap {
    private final TreeMap<Object, MapEntryNode> nodes = new TreeMap<>();
    public MapEntryNode head;
    public MapEntryNode tail;
    public int count;

    /** The node for key, or, when create is true and there is none, a new node appended to the chain. */
    public MapEntryNode find(Object key, boolean create) {
        MapEntryNode node = this.nodes.get(key);
        if (node == null && create) {
            node = new MapEntryNode(key);
            this.nodes.put(key, node);
            node.previous = this.tail;
            if (this.tail == null) {
                this.head = node;
            } else {
                this.tail.next = node;
            }
            this.tail = node;
            this.count++;
        }
        return node;
    }

    public boolean containsKey(Object key) {
        if (key == null) {
            return false;
        }
        try {
            return find(key, false) != null;
        } catch (ClassCastException e) {
            return false;
        }
    }

    /** Removes node's mapping; unlink also takes it out of the insertion-order chain. */
    public void removeNode(MapEntryNode node, boolean unlink) {
        this.nodes.remove(node.key);
        this.count--;
        if (unlink) {
            if (node.previous == null) {
                this.head = node.next;
            } else {
                node.previous.next = node.next;
            }
            if (node.next == null) {
                this.tail = node.previous;
            } else {
                node.next.previous = node.previous;
            }
            node.previous = null;
            node.next = null;
        }
    }

    public void clear() {
        this.nodes.clear();
        this.head = null;
        this.tail = null;
        this.count = 0;
    }
}
