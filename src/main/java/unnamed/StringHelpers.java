/*
 * String helpers of the standard library copy, done by the standard library itself: trim, and the
 * search for a character or any of several from a start index. The last argument is the default
 * mask of the Kotlin call (bit 4: case is not ignored).
 */
package unnamed;

import kotlin.text.StringsKt;

public final class StringHelpers {
    private StringHelpers() {
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static int indexOf(CharSequence text, char c, int startIndex, int mask) {
        return StringsKt.indexOf(text, c, startIndex, false);
    }

    public static int indexOfAny(CharSequence text, char[] chars, int startIndex, int mask) {
        return StringsKt.indexOfAny(text, chars, startIndex, false);
    }

    // Needed by ActionDispatcher2 (an evidence line): text cut to at most limit characters.
    public static String truncate(int limit, String text) {
        return text.length() <= limit ? text : text.substring(0, limit);
    }
}
