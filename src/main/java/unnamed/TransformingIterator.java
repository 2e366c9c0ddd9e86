/*
 * Walks a TransformingIterable: each item of its source is handed to its transform, and next
 * gives what the transform returns. The source is read only as far as next is called.
 */
package unnamed;

import java.util.Iterator;

public final class TransformingIterator implements Iterator {
    public final Iterator source;
    public final TransformingIterable owner;

    public TransformingIterator(TransformingIterable owner) {
        this.owner = owner;
        this.source = owner.source.iterator();
    }

    @Override
    public boolean hasNext() {
        return this.source.hasNext();
    }

    @Override
    public Object next() {
        return this.owner.transform.invoke(this.source.next());
    }
}
