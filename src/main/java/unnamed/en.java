/*
 * Array helpers of the collections library: N gives a read-only set of an array's elements, in the
 * array's order, duplicates once. H reads an instant from its ISO-8601 text, such as
 * 2024-05-01T12:00:00Z or 2024-05-01T14:00:00+02:00.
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
}
