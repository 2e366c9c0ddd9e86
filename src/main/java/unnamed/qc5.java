/*
 * String helpers of the text library: prefix test and replacement, UTF-8 encoding (m) and
 * decoding (l), and character replacement (s).
 */
package unnamed;

public final class qc5 {
    private qc5() {
    }

    // True when text begins with prefix, comparing letters without case when ignoreCase is set.
    public static boolean w(String text, String prefix, boolean ignoreCase) {
        if (!ignoreCase) return text.startsWith(prefix);
        return text.regionMatches(true, 0, prefix, 0, prefix.length());
    }

    // Every occurrence of oldValue in text replaced by newValue.
    public static String t(String text, String oldValue, String newValue) {
        return text.replace(oldValue, newValue);
    }

    // The text encoded as UTF-8 (encodeToByteArray).
    public static byte[] m(String text) {
        return text.getBytes(java.nio.charset.StandardCharsets.UTF_8);
    }

    // The UTF-8 bytes before endIndex decoded to text (decodeToString with its default start); the
    // mask marks the arguments left to their defaults.
    public static String l(byte[] bytes, int endIndex, int mask) {
        return new String(bytes, 0, endIndex, java.nio.charset.StandardCharsets.UTF_8);
    }

    // Whether the two texts are equal (both null counts as equal), ignoring case when ignoreCase
    // is set (String.equals with its ignoreCase argument).
    public static boolean o(String first, String second, boolean ignoreCase) {
        if (first == null || second == null) {
            return first == second;
        }
        return ignoreCase ? first.equalsIgnoreCase(second) : first.equals(second);
    }

    // Every oldChar in text replaced by newChar ("needs_review" with '_' and ' ' gives "needs review").
    public static String s(String text, char oldChar, char newChar) {
        return text.replace(oldChar, newChar);
    }
}
