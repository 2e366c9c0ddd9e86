/*
 * List helpers of the Kotlin standard library copy, done by the standard library itself, and the
 * size hint for a list built from an Iterable.
 * ArrayHelpers is this class under another name.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

public class CollectionUtils2 {

    protected CollectionUtils2() {
    }

    /** A read-only list of the given elements, in their order. */
    public static List listOf(Object[] elements) {
        return CollectionsKt.listOf(elements);
    }

    /** A fixed-size list view of the array: it reads and writes through to the array. */
    @SafeVarargs
    public static <T> List<T> asList(T... elements) {
        return ArraysKt.asList(elements);
    }

    /** The size of a Collection, for sizing a list built from it; any other Iterable gives defaultSize. */
    public static int collectionSizeOrDefault(Iterable elements, int defaultSize) {
        return elements instanceof java.util.Collection ? ((java.util.Collection) elements).size() : defaultSize;
    }

    /** Ends a count that went past Integer.MAX_VALUE (Kotlin's throwCountOverflow). */
    public static void throwCountOverflow() {
        throw new ArithmeticException("Count overflow has happened.");
    }

    /** A read-only list of the one element. */
    public static List listOf(Object element) {
        return CollectionsKt.listOf(element);
    }

    /** The elements that are not null, in order (listOfNotNull). */
    public static ArrayList nonNullList(Object[] elements) {
        ArrayList list = new ArrayList();
        for (Object element : elements) {
            if (element != null) {
                list.add(element);
            }
        }
        return list;
    }

    /** collectionSizeOrDefault under the short name the stop picker uses. */
    public static int sizeOrDefault(Iterable elements, int defaultSize) {
        return collectionSizeOrDefault(elements, defaultSize);
    }

    // ---- for WirelessCardContent ----

    /** listOf(element) under the name the wireless card uses. */
    public static List listOfOne(Object element) {
        return listOf(element);
    }

    /** throwCountOverflow under the short name the wireless card uses. */
    public static void countOverflow() {
        throwCountOverflow();
    }
}
