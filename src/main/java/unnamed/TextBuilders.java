/*
 * String building helpers: appendAndClose appends a value and a closing character and returns the
 * whole text.
 */
package unnamed;

public final class TextBuilders {
    private TextBuilders() {
    }

    /** prefix, the number, suffix: "heart rate 72 bpm". */
    public static String wrapNumber(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    /** A builder begun with first, a, second, b, third, for more to be appended. */
    public static StringBuilder startBuilder(String first, int a, String second, int b, String third) {
        return new StringBuilder().append(first).append(a).append(second).append(b).append(third);
    }

    /** The five texts joined. */
    public static String concat5(String a, String b, String c, String d, String e) {
        return a + b + c + d + e;
    }

    public static String appendAndClose(StringBuilder builder, float value, char closing) {
        builder.append(value);
        builder.append(closing);
        return builder.toString();
    }
}
