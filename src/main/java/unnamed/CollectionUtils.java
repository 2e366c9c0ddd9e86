/*
 * Collection helpers of the Kotlin standard library copy that the screens use, done by the
 * standard library itself: sorting by a comparator, membership, the first and last element, a list with
 * one element added at its end, the elements two collections share, and one collection joined to
 * another; a new editable list of a collection's elements (toArrayList).
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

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

    /** The first element; an empty list fails with NoSuchElementException (first). */
    public static Object first(List list) {
        return CollectionsKt.first(list);
    }

    /** The last element; an empty list fails with NoSuchElementException (last). */
    public static Object last(List list) {
        return CollectionsKt.last(list);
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

    /** The elements of first that second also holds, in first's order, each once. */
    public static Set intersect(Iterable first, Iterable second) {
        return CollectionsKt.intersect(first, second);
    }

    /**
     * A new list holding the elements followed by all of others (the list plus an iterable); it
     * also keeps a call with two collections from matching both plus forms at once.
     */
    public static ArrayList plus(Collection elements, Iterable others) {
        ArrayList result = new ArrayList(elements);
        CollectionsKt.addAll(result, others);
        return result;
    }

    /**
     * The elements followed by others: a set (each element once) when elements is a set, as
     * Kotlin's set plus gives, else a list.
     */
    public static Collection plus(Iterable elements, Iterable others) {
        if (elements instanceof Set) {
            return SetsKt.plus((Set) elements, others);
        }
        return CollectionsKt.plus(elements, others);
    }

    /**
     * The elements' texts joined with the separator between them (Kotlin's joinToString), each made
     * by transform; the defaults mask's bit 0 gives the default separator ", ", bits 1 and 2 leave
     * out prefix and postfix.
     */
    public static String joinToString(List list, String separator, String prefix, String postfix, Callback2 transform, int defaults) {
        return CollectionsKt.joinToString(list, (defaults & 1) != 0 || separator == null ? ", " : separator, (defaults & 2) != 0 || prefix == null ? "" : prefix,
                (defaults & 4) != 0 || postfix == null ? "" : postfix, -1, "...", (kotlin.jvm.functions.Function1) transform);
    }

    /** A new list holding the collection's elements in order (Kotlin's toMutableList), to edit. */
    public static ArrayList toArrayList(Collection elements) {
        return new ArrayList(elements);
    }

    // ---- for WirelessCardContent ----

    /** The first n elements (all of them when there are fewer), in order. */
    public static List take(Iterable elements, int n) {
        return CollectionsKt.take(elements, n);
    }

    /** The elements each once, in first-seen order. */
    public static Set toSet(Iterable elements) {
        return CollectionsKt.toSet(elements);
    }

    /** A new list of the elements, in order. */
    public static List toList(Iterable elements) {
        return CollectionsKt.toList(elements);
    }

    /** The elements each once, in first-seen order, as a list. */
    public static List distinct(Iterable elements) {
        return CollectionsKt.distinct(elements);
    }

    /** A new list of the (Comparable) elements in their natural order. */
    public static List sorted(Iterable elements) {
        return CollectionsKt.sorted(elements);
    }

    /** joinToString over any Iterable (a set's elements, a map's entries). */
    public static String joinToString(Iterable elements, String separator, String prefix, String postfix, Callback2 transform, int defaults) {
        return CollectionsKt.joinToString(elements, (defaults & 1) != 0 || separator == null ? ", " : separator,
                (defaults & 2) != 0 || prefix == null ? "" : prefix,
                (defaults & 4) != 0 || postfix == null ? "" : postfix, -1, "...", (kotlin.jvm.functions.Function1) transform);
    }

    /** The one element of list; an empty list or one of more elements is refused. */
    public static Object getSingle(List list) {
        if (list.size() != 1) {
            throw new IllegalArgumentException(list.isEmpty() ? "List is empty." : "List has more than one element.");
        }
        return list.get(0);
    }
}
