/*
 * Byte-array and segment helpers: copying a range of one array (bytes or ints) into another, moving a range to the
 * front of an array, and telling whether a segment holds no readable bytes; and joining an array's
 * elements into a builder, or gathering them into a set or a list; filling an array with one value.
 */
package unnamed;

public final class Clearer {
    private Clearer() {
    }

    /** Copies source[start, end) to the front of destination (the two may be the same array). */
    public static void compact(int start, int end, int mask, byte[] source, byte[] destination) {
        System.arraycopy(source, start, destination, 0, end - start);
    }

    /** Copies source[start, end) into destination from destinationOffset on. */
    public static void copyBytes(int destinationOffset, int start, int end, byte[] source, byte[] destination) {
        System.arraycopy(source, start, destination, destinationOffset, end - start);
    }

    /** Copies source[start, end) into destination from destinationOffset on (ints). */
    public static void copyInts(int[] source, int[] destination, int destinationOffset, int start, int end) {
        System.arraycopy(source, start, destination, destinationOffset, end - start);
    }

    /** True when the segment has no bytes between pos and limit. */
    public static boolean isEmpty(ByteSegment segment) {
        return segment.limit == segment.pos;
    }

    /**
     * Appends prefix, the elements turned to text by transform and parted by separator, and postfix,
     * as the standard library's joinTo does with no limit (so truncated is never written).
     */
    public static StringBuilder joinTo(Object[] elements, StringBuilder builder, CharSequence separator, CharSequence prefix,
            CharSequence postfix, CharSequence truncated, kotlin.jvm.functions.Function1 transform) {
        return (StringBuilder) kotlin.collections.ArraysKt.joinTo(elements, builder, separator, prefix, postfix, -1, truncated, transform);
    }

    /** A read-only set of the elements in their given order, duplicates kept once (setOf). */
    public static java.util.Set setOf(Object[] elements) {
        return kotlin.collections.SetsKt.setOf(elements);
    }

    /** A read-only list of the elements in their given order (listOf). */
    public static java.util.List listOf(Object[] elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }

    /** Sets every slot of the array to value (fill). */
    public static void clear(Object value, Object[] array) {
        java.util.Arrays.fill(array, value);
    }

    /** A list view of the array: it reads and writes the array itself (asList). */
    public static java.util.List asList(Object[] elements) {
        return kotlin.collections.ArraysKt.asList(elements);
    }
}
