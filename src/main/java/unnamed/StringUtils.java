/*
 * Text helpers of the Kotlin standard library copy, done by the standard library itself: isBlank
 * (empty or only whitespace, as TextChecks.isBlank) and split on any of the given characters.
 */
package unnamed;

import java.util.List;

import kotlin.text.StringsKt;

public final class StringUtils {
    private StringUtils() {
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /** The parts between the delimiters, empty ones kept: "a-b_c" on '-' and '_' gives a, b, c. */
    public static List split(CharSequence text, char[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }
}
