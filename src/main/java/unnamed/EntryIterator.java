/*
 * Iterates a map's entries from a wrapped iterator, returning entries, keys or values according to
 * kind, and removes through the owning j85. One entry of look-ahead sits in nextEntry and the last
 * one passed sits in previousEntry; remove deletes previousEntry's key from owner and resnapshots
 * owner.e().d so later removals still match.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class EntryIterator implements Iterator, yc2 {

    public final j85 owner;

    public final Iterator iterator;

    // 0 returns entries, 1 returns keys, anything else returns values
    public final int kind;

    public Map.Entry nextEntry;
    public Map.Entry previousEntry;

    public int expectedModCount;

    public EntryIterator(
            j85 owner,
            Iterator iterator,
            int kind
    ) {
        this.kind = kind;
        this.owner = owner;
        this.iterator = iterator;
        this.expectedModCount = owner.e().d;
        // Primes the look-ahead so hasNext is right before any next call; an empty iterator leaves
        // nextEntry null.
        advance();
    }

    public final void advance() {
        this.previousEntry = this.nextEntry;
        this.nextEntry = this.iterator.hasNext()
                ? (Map.Entry) this.iterator.next()
                : null;
    }


    @Override
    public final boolean hasNext() {
        return nextEntry != null;
    }

    @Override
    public final Object next() {
        switch (kind) {
            // This kind advances before checking, so previousEntry already holds the entry being
            // returned when l20 is built from this iterator.
            case 0 -> {
                advance();
                if (previousEntry == null) {
                    throw new IllegalStateException();
                }
                return new l20(this);
            }
            case 1 -> {
                var next = nextEntry;
                if (next == null) {
                    throw new IllegalStateException();
                }
                advance();
                return next.getKey();
            }
            default -> {
                var next = nextEntry;
                if (next == null) {
                    throw new IllegalStateException();
                }
                advance();
                return next.getValue();
            }
        }
    }

    @Override
    public final void remove() {
        var owner = this.owner;
        if (owner.e().d != expectedModCount) {
            em.b();
            return;
        }
        var entry = this.previousEntry;
        if (entry == null) {
            throw new IllegalStateException();
        }
        owner.remove(entry.getKey());
        // Clearing it makes a second remove without a fresh next throw IllegalStateException.
        this.previousEntry = null;
        this.expectedModCount = this.owner.e().d;
    }
}
