/*
 * Array helpers of the Kotlin standard library copy, done by the standard library itself: toList
 * gives a list of the elements in order.
 */
package unnamed;

import java.util.List;

import kotlin.collections.ArraysKt;

public final class ArrayUtils {
    private ArrayUtils() {
    }

    public static List toList(Object[] elements) {
        return ArraysKt.toList(elements);
    }
}
