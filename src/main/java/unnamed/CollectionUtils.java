/*
 * Collection helpers of the Kotlin standard library copy that the screens use, done by the
 * standard library itself: sorting by a comparator, membership, the first element, and a list
 * with one element added at its end.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class CollectionUtils {
    private CollectionUtils() {
    }

    /** A new list of the elements in the comparator's order; equal elements keep their order. */
    public static ArrayList sortedWith(Iterable elements, Comparator comparator) {
        ArrayList sorted = (ArrayList) CollectionsKt.toCollection(elements, new ArrayList());
        sorted.sort(comparator);
        return sorted;
    }

    /** Whether the elements hold one equal to element. */
    public static boolean contains(Iterable elements, Object element) {
        return CollectionsKt.contains(elements, element);
    }

    /** The first element, or null for an empty list. */
    public static Object firstOrNull(List list) {
        return CollectionsKt.firstOrNull(list);
    }

    /** The element at index, or null when index is outside the list. */
    public static Object getOrNull(int index, List list) {
        return CollectionsKt.getOrNull(list, index);
    }

    /** A new list holding the elements followed by element. */
    public static ArrayList plus(Collection elements, Object element) {
        ArrayList result = new ArrayList(elements.size() + 1);
        result.addAll(elements);
        result.add(element);
        return result;
    }
}
