/*
 * Array helpers of the collections library: N gives a read-only set of an array's elements, in the
 * array's order, duplicates once.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public final class en {
    private en() {
    }

    public static Set N(Object[] elements) {
        return Collections.unmodifiableSet(new LinkedHashSet<>(Arrays.asList(elements)));
    }
}
