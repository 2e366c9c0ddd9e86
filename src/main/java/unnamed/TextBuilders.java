/*
 * String building helpers: appendAndClose appends a value and a closing character and returns the
 * whole text.
 */
package unnamed;

public final class TextBuilders {
    private TextBuilders() {
    }

    public static String appendAndClose(StringBuilder builder, float value, char closing) {
        builder.append(value);
        builder.append(closing);
        return builder.toString();
    }
}
