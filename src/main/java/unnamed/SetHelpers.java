/*
 * Set helpers of the standard library copy, done by the standard library itself.
 */
package unnamed;

import java.util.Set;

import kotlin.collections.CollectionsKt;

public final class SetHelpers {
    private SetHelpers() {
    }

    /** A read-only set of the elements in their first-seen order. */
    public static Set toSet(Iterable elements) {
        return CollectionsKt.toSet(elements);
    }
}
