/*
 * Text checks of the Kotlin standard library copy under the name the watch settings screen calls:
 * isBlank is TextChecks.isBlank.
 */
package unnamed;

public final class StringChecks {
    private StringChecks() {
    }

    /** True when the text is empty or only whitespace. */
    public static boolean isBlank(String text) {
        return TextChecks.isBlank(text);
    }
}
