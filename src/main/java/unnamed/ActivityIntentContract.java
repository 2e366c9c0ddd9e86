/*
 * Counting over a grouping, done by the standard library: indexed gives each key with the number of
 * elements that have it, in first-seen key order.
 */
package unnamed;

import java.util.Map;

import kotlin.collections.Grouping;
import kotlin.collections.GroupingKt;

public final class ActivityIntentContract {
    private ActivityIntentContract() {
    }

    /** For tags of categories a, b, a gives {a=2, b=1}. */
    public static Map indexed(Grouping grouping) {
        return GroupingKt.eachCount(grouping);
    }
}
