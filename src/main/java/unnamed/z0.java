/*
 * The copy's read-only map base (kotlin.collections.AbstractMap under the copy's names): a gives
 * the entries, b the keys, c the size, e the values; equality and hashing follow the entries.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.Set;

public abstract class z0 extends AbstractMap {
    public abstract Set a();

    public abstract Set b();

    public abstract int c();

    public abstract Collection e();

    @Override
    public final Set entrySet() {
        return a();
    }

    @Override
    public final Set keySet() {
        return b();
    }

    @Override
    public final int size() {
        return c();
    }

    @Override
    public final Collection values() {
        return e();
    }
}
