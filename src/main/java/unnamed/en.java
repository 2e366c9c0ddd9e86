/*
 * Array helpers of the collections library: N gives a read-only set of an array's elements, in the
 * array's order, duplicates once. H reads an instant from its ISO-8601 text, such as
 * 2024-05-01T12:00:00Z or 2024-05-01T14:00:00+02:00. D joins an array's elements into text.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public final class en {
    private en() {
    }

    public static Set N(Object[] elements) {
        return Collections.unmodifiableSet(new LinkedHashSet<>(Arrays.asList(elements)));
    }

    /** The instant that ISO-8601 text with an offset names; DateTimeParseException otherwise. */
    public static EpochInstant H(String text) {
        java.time.Instant instant = java.time.OffsetDateTime.parse(text).toInstant();
        return new EpochInstant(instant.getEpochSecond(), instant.getNano());
    }

    /** The first element of elements; NoSuchElementException when it is empty. */
    public static Object q(Object[] elements) {
        if (elements.length == 0) {
            throw new java.util.NoSuchElementException("Array is empty.");
        }
        return elements[0];
    }

    // Needed by CoreUtils.hmacExpand: the bytes of first followed by those of second.
    public static byte[] I(byte[] first, byte[] second) {
        byte[] joined = Arrays.copyOf(first, first.length + second.length);
        System.arraycopy(second, 0, joined, first.length, second.length);
        return joined;
    }

    /**
     * joinToString of an array: bits of defaults mark arguments left out (1 separator ", ", 2 prefix,
     * 4 postfix "", 32 transform none), as Kotlin's default-argument call passes them.
     */
    public static String D(Object[] elements, CharSequence separator, CharSequence prefix, CharSequence postfix,
            kotlin.jvm.functions.Function1 transform, int defaults) {
        return kotlin.collections.ArraysKt.joinToString(elements, (defaults & 1) != 0 ? ", " : separator,
                (defaults & 2) != 0 ? "" : prefix, (defaults & 4) != 0 ? "" : postfix, -1, "...",
                (defaults & 32) != 0 ? null : transform);
    }
}
