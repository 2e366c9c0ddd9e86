/*
 * Walks a ChainMap's nodes in insertion order: kind 0 returns the nodes as entries, any other kind
 * returns their keys. remove takes the last returned node out of the map.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class ChainMapIterator implements Iterator {
    public final ChainMap map;
    public final int kind;
    public MapEntryNode nextNode;
    public MapEntryNode lastReturned;

    public ChainMapIterator(ChainMap map, int kind) {
        this.map = map;
        this.kind = kind;
        this.nextNode = map.head;
    }

    @Override
    public boolean hasNext() {
        return this.nextNode != null;
    }

    @Override
    public Object next() {
        MapEntryNode node = this.nextNode;
        if (node == null) {
            throw new NoSuchElementException();
        }
        this.nextNode = node.next;
        this.lastReturned = node;
        return this.kind == 0 ? node : node.key;
    }

    @Override
    public void remove() {
        MapEntryNode node = this.lastReturned;
        if (node == null) {
            throw new IllegalStateException();
        }
        this.map.removeNode(node, true);
        this.lastReturned = null;
    }
}
