/*
 * String helpers of the Kotlin standard library copy.
 */
package unnamed;

public final class StringBytes {
    private StringBytes() {
    }

    /** Every oldChar in text replaced by newChar. */
    public static String replaceChars(String text, char oldChar, char newChar) {
        return text.replace(oldChar, newChar);
    }

    /** True when text ends with suffix, letters compared ignoring case when ignoreCase is set. */
    public static boolean endsWith(String text, String suffix, boolean ignoreCase) {
        if (!ignoreCase) {
            return text.endsWith(suffix);
        }
        return text.regionMatches(true, text.length() - suffix.length(), suffix, 0, suffix.length());
    }

    /** The decimal number text holds, or null when it is not one that fits an int ("7" gives 7, "abc" null). */
    public static Integer parseIntOrNull(String text) {
        return kotlin.text.StringsKt.toIntOrNull(text);
    }

    /** True when text starts with prefix, letters compared ignoring case when ignoreCase is set. */
    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        if (!ignoreCase) {
            return text.startsWith(prefix);
        }
        return text.regionMatches(true, 0, prefix, 0, prefix.length());
    }

    /** replaceChars under the name the wireless card uses. */
    public static String replace(String text, char oldChar, char newChar) {
        return replaceChars(text, oldChar, newChar);
    }
}
