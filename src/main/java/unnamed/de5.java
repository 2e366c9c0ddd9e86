/*
 * String building helper: m appends four strings to a builder, in order.
 */
package unnamed;

public final class de5 {
    private de5() {
    }

    public static void m(StringBuilder builder, String first, String second, String third, String fourth) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
    }
}
