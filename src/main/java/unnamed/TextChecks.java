/*
 * Text helpers of the Kotlin standard library copy that the screens use, done by the standard
 * library itself: blankness and the part of a text before a delimiter.
 */
package unnamed;

import kotlin.text.StringsKt;

public final class TextChecks {
    private TextChecks() {
    }

    /** True when the text is empty or holds only whitespace. */
    public static boolean isBlank(String text) {
        return StringsKt.isBlank(text);
    }

    /** The text before the first delimiter, or the whole text when the delimiter is absent. */
    public static String substringBefore(String text, char delimiter) {
        return StringsKt.substringBefore(text, delimiter, text);
    }
}
