/*
 * List helpers of the collections library: list builders and fixed lists of given elements, and
 * the count overflow (u).
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class x80 {
    private x80() {
    }

    // A new list builder, to be finished with f.
    public static qr2 h() {
        return new qr2();
    }

    // The built list, read-only from here on.
    public static List f(qr2 builder) {
        return Collections.unmodifiableList(builder);
    }

    // A read-only list of one element.
    public static List o(Object element) {
        return Collections.singletonList(element);
    }

    // A new mutable list holding the given elements.
    public static List r(Object[] elements) {
        return new java.util.ArrayList(Arrays.asList(elements));
    }

    // A fixed-size list backed by the given elements; empty for no elements.
    public static List p(Object[] elements) {
        return elements.length > 0 ? Arrays.asList(elements) : Collections.emptyList();
    }

    // The size of a collection, or the given default for an iterable of unknown size.
    public static int g(Iterable items, int defaultSize) {
        return items instanceof java.util.Collection ? ((java.util.Collection) items).size() : defaultSize;
    }

    // Thrown when an element index counted past Int.MAX_VALUE and wrapped below zero.
    public static void v() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    /** Ends a count that went past Integer.MAX_VALUE (CollectionUtils2.throwCountOverflow). */
    public static void u() {
        CollectionUtils2.throwCountOverflow();
    }
}
