/*
 * List builder of the Kotlin standard library copy under the name the screens call it by:
 * Lists.listOf is CollectionUtils2.listOf.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Lists {
    private Lists() {
    }

    /** A list to add to, finished by build. */
    public static List builder() {
        return new ArrayList();
    }

    /** The built list, no longer to be changed. */
    public static List build(List builder) {
        return Collections.unmodifiableList(builder);
    }

    public static List listOf(Object[] elements) {
        return CollectionUtils2.listOf(elements);
    }

    /** A list of the one element. */
    public static List listOf(Object element) {
        return java.util.Collections.singletonList(element);
    }

    /** A list of the array's elements. */
    public static List listOfArray(Object[] elements) {
        return CollectionUtils2.listOf(elements);
    }

    /** The size of a collection, or defaultSize for any other iterable (an ArrayList's first capacity). */
    public static int sizeOrDefault(Iterable elements, int defaultSize) {
        return CollectionUtils2.collectionSizeOrDefault(elements, defaultSize);
    }
}
