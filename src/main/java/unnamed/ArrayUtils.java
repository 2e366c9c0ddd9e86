/*
 * Array helpers of the Kotlin standard library copy: toList gives a new list of the elements in
 * order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class ArrayUtils {
    private ArrayUtils() {
    }

    public static List toList(Object[] elements) {
        return new ArrayList(Arrays.asList(elements));
    }
}
