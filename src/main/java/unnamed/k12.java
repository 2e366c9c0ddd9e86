/*
 * String-building helper of the Kotlin standard library copy: finishes a toString text.
 */
package unnamed;

public final class k12 {
    private k12() {
    }

    /** Appends the value and the closing character and returns the whole text: ("A(x=", "1", ')') gives "A(x=1)". */
    public static String q(StringBuilder builder, String value, char closing) {
        builder.append(value);
        builder.append(closing);
        return builder.toString();
    }
}
