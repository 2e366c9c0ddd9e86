/*
 * Set helpers of the standard library copy under the name the session actions use, done by the
 * standard library itself: a set without the given elements, and a set of one element.
 */
package unnamed;

import java.util.Set;

import kotlin.collections.SetsKt;

public final class SetOps {
    private SetOps() {
    }

    /** The elements of set that are not among elements, in set's order. */
    public static Set minus(Set set, Iterable elements) {
        return SetsKt.minus(set, elements);
    }

    public static Set setOf(Object element) {
        return SetsKt.setOf(element);
    }
}
