/*
 * Wraps an ItemCursor over an ordered map builder (PersistentOrderedMapBuilder) from its first key. Depending on kind, it
 * yields EntryRecords (0), each key (1) or each value (any other kind): kotlinx.collections.
 * immutable's PersistentOrderedMapBuilder entries, keys and values iterators. hasNext and remove
 * forward to the cursor whatever the kind.
 */
package unnamed;

import java.util.Iterator;

public final class MultiIterator implements Iterator, kotlin.jvm.internal.markers.KMappedMarker {

    public final int kind;
    public final ItemCursor delegate;

    public MultiIterator(final PersistentOrderedMapBuilder node, int kind) {

        this.kind = kind;

        switch (kind) {
            case 0:
                this.delegate = new ItemCursor(node.items, node);
                break;
            case 1:
                this.delegate = new ItemCursor(node.items, node);
                break;
            default:
                this.delegate = new ItemCursor(node.items, node);

        }

    }

    @Override
    public final boolean hasNext() {
        boolean hasNext;
        switch (this.kind) {
            case 0:
                hasNext = this.delegate.hasNext();
                break;
            case 1:
                hasNext = this.delegate.hasNext();
                break;
            default:
                hasNext = this.delegate.hasNext();
        }

        return hasNext;
    }

    @Override
    public final Object next() {
        switch (this.kind) {
            case 0:

                LinkedValue nextItem = this.delegate.next();
                return new EntryRecord(this.delegate.items.data, this.delegate.node, nextItem);

            case 1:

                // Advances the cursor so iteration progresses, even though only the node is
                // returned.
                this.delegate.next();
                return this.delegate.node;

            default:
                return this.delegate.next().a;

        }
    }

    @Override
    public final void remove() {
        switch (this.kind) {
            case 0:
                this.delegate.remove();
                break;
            case 1:
                this.delegate.remove();
                break;
            default:
                this.delegate.remove();
        }

    }
}
