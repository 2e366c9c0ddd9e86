/*
 * The two comparison functions SwitchComparator kinds 1 and 2 call: x puts two comparable values
 * in natural order, w in reverse order; null sorts before any value (Kotlin's compareValues).
 */
package unnamed;

import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function2;

public final class cj {
    public static final Function2<Object, Object, Integer> x = (a, b) -> ComparisonsKt.compareValues((Comparable) a, (Comparable) b);
    public static final Function2<Object, Object, Integer> w = (a, b) -> ComparisonsKt.compareValues((Comparable) b, (Comparable) a);

    private cj() {
    }
}
