/*
 * Read-only set builders of the Kotlin standard library copy, done by the standard library
 * itself: a set of one element, or of all the given elements in their order, or a set with one
 * element added.
 */
package unnamed;

import java.util.Set;

import kotlin.collections.SetsKt;

public final class SetUtils {
    private SetUtils() {
    }

    public static Set setOf(Object element) {
        return SetsKt.setOf(element);
    }

    public static Set setOfAll(Object[] elements) {
        return SetsKt.setOf(elements);
    }

    /** set with element added (set itself when it already holds it), in set's order then element. */
    public static Set combine(Set set, Object element) {
        return SetsKt.plus(set, element);
    }
}
