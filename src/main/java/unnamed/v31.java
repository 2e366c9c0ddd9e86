/*
 * The shared empty, read-only set (Kotlin's emptySet()): k is its one instance, equal to every
 * other empty set, and adding to it fails.
 */
package unnamed;

import java.io.Serializable;
import java.util.AbstractSet;
import java.util.Collections;
import java.util.Iterator;

public final class v31 extends AbstractSet implements Serializable {
    public static final v31 k = new v31();

    private v31() {
    }

    @Override
    public Iterator iterator() {
        return Collections.emptyIterator();
    }

    @Override
    public int size() {
        return 0;
    }

    /** Keeps the one instance when read back from a stream. */
    private Object readResolve() {
        return k;
    }
}
