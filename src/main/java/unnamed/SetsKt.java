/*
 * Set helpers of the Kotlin standard library copy: a new set with one element added (with) or
 * taken out (without), the given set left as it was and the order of the rest kept.
 */
package unnamed;

import java.util.Set;

public final class SetsKt {
    private SetsKt() {
    }

    public static Set with(Set set, Object element) {
        return kotlin.collections.SetsKt.plus(set, element);
    }

    public static Set without(Set set, Object element) {
        return kotlin.collections.SetsKt.minus(set, element);
    }
}
