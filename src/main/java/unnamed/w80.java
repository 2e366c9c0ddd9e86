/*
 * Iterable helpers of the collections library: P joins the elements into one string, Kotlin's
 * joinToString in its default-argument form. Bit i of mask set means argument i was left out: the
 * separator (bit 1) is then ", ", the prefix (2) and postfix (4) empty, and without a transform
 * (32) each element is written as its string, a CharSequence as itself. c0 is plus: a new list
 * of the elements followed by one more; b0 is plus of two collections; x is addAll: every element
 * added to a collection. n0 is sortedWith and o0 is take; E is drop (all but the first n
 * elements), I first (of a non-empty list), S lastOrNull (null for an empty list) and t0 toList
 * (a new list of the elements, in order); M is intersect.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Comparator;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function1;

public final class w80 {
    private w80() {
    }

    public static String P(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        if ((mask & 1) != 0) {
            separator = ", ";
        }
        if ((mask & 2) != 0) {
            prefix = "";
        }
        if ((mask & 4) != 0) {
            postfix = "";
        }
        if ((mask & 32) != 0) {
            transform = null;
        }
        StringBuilder text = new StringBuilder();
        text.append(prefix);
        int count = 0;
        for (Object item : items) {
            if (++count > 1) {
                text.append(separator);
            }
            if (transform != null) {
                text.append((CharSequence) transform.invoke(item));
            } else if (item == null || item instanceof CharSequence) {
                text.append((CharSequence) item);
            } else if (item instanceof Character) {
                text.append(((Character) item).charValue());
            } else {
                text.append(item.toString());
            }
        }
        text.append(postfix);
        return text.toString();
    }

    public static ArrayList c0(Collection elements, Object element) {
        ArrayList result = new ArrayList(elements.size() + 1);
        result.addAll(elements);
        result.add(element);
        return result;
    }

    public static boolean x(Collection target, Iterable elements) {
        return CollectionsKt.addAll(target, elements);
    }
    /** A new list of the first collection's elements followed by the second's. */
    public static ArrayList b0(Collection first, Iterable second) {
        ArrayList result = new ArrayList(first);
        for (Object item : second) {
            result.add(item);
        }
        return result;
    }

    public static List n0(Iterable elements, Comparator comparator) {
        return CollectionsKt.sortedWith(elements, comparator);
    }

    public static List o0(Iterable elements, int count) {
        return CollectionsKt.take(elements, count);
    }

    public static List E(Iterable elements, int n) {
        return CollectionsKt.drop(elements, n);
    }

    public static Object I(List list) {
        return CollectionsKt.first(list);
    }

    public static Object S(List list) {
        return CollectionsKt.lastOrNull(list);
    }

    public static List t0(Iterable elements) {
        return CollectionsKt.toList(elements);
    }

    /** intersect: the elements found in both, in the first's order (a set). */
    public static java.util.Set M(Iterable first, Iterable second) {
        return CollectionsKt.intersect(first, second);
    }
}
