/*
 * Pairs an Annotations source with a non-null transform callback, and each iterator() call hands a
 * new TransformingIterator this object.
 */
package unnamed;

import java.util.Iterator;

public final class TransformingIterable implements Annotations {
    public final Annotations source;
    public final Callback2 transform;

    public TransformingIterable(Annotations annotations, Callback2 callback2) {
        callback2.getClass();
        this.source = annotations;
        this.transform = callback2;
    }

    @Override
    public final Iterator iterator() {
        return new TransformingIterator(this);
    }
}
