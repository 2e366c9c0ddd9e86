/*
 * Set helpers of the standard library copy: h adds one element to a set and e removes one, each
 * giving a new insertion-ordered set and leaving the one passed in untouched.
 */
package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

public final class tu5 {
    private tu5() {
    }

    public static Set h(Set set, Object element) {
        LinkedHashSet result = new LinkedHashSet(set.size() + 1);
        result.addAll(set);
        result.add(element);
        return result;
    }

    public static Set e(Set set, Object element) {
        LinkedHashSet result = new LinkedHashSet(set);
        result.remove(element);
        return result;
    }
}
