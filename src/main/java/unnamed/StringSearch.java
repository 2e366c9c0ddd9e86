/*
 * Kotlin's lastIndexOf(char) with defaults, as the copy calls it: defaults marks the arguments left
 * out (2: startIndex, the last index; 4: ignoreCase, false).
 */
package unnamed;

import kotlin.text.StringsKt;

public final class StringSearch {
    private StringSearch() {
    }

    public static int lastIndexOf(CharSequence text, char c, int startIndex, int defaults) {
        int start = (defaults & 2) != 0 ? text.length() - 1 : startIndex;
        return StringsKt.lastIndexOf(text, c, start, false);
    }
}
