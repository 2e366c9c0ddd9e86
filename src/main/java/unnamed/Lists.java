/*
 * List builder of the Kotlin standard library copy under the name the screens call it by:
 * Lists.listOf is CollectionUtils2.listOf.
 */
package unnamed;

import java.util.List;

public final class Lists {
    private Lists() {
    }

    public static List listOf(Object[] elements) {
        return CollectionUtils2.listOf(elements);
    }
}
