/*
 * Last step of a data class's toString: appends the last int field and the closing character and
 * returns the text.
 */
package unnamed;

public final class StringBuilders {
    private StringBuilders() {
    }

    public static String finish(StringBuilder builder, int value, char close) {
        builder.append(value);
        builder.append(close);
        return builder.toString();
    }
}
