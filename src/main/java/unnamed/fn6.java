/*
 * Null-aware comparison under the name the renamed files call (e): nulls sort first, otherwise
 * the first value's compareTo decides. The work is the standard library's compareValues, so Java
 * and Kotlin callers order alike.
 */
package unnamed;

import kotlin.comparisons.ComparisonsKt;

public final class fn6 {
    private fn6() {
    }

    /** Negative, zero or positive as a sorts before, with, or after b; null is least. */
    public static int e(Comparable a, Comparable b) {
        return ComparisonsKt.compareValues(a, b);
    }
}
