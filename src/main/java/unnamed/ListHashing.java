/*
 * String building helpers of the Kotlin standard library copy for data-class text forms: the
 * first parts of a toString put into a builder for the caller to finish.
 */
package unnamed;

public final class ListHashing {

    private ListHashing() {
    }

    /** A builder holding the five parts in order: ("a(x=", "1", ", y=", "2", ", z=") holds "a(x=1, y=2, z=". */
    public static StringBuilder startBuilder(String first, String second, String third, String fourth, String fifth) {
        StringBuilder builder = new StringBuilder();
        builder.append(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
        builder.append(fifth);
        return builder;
    }
}
