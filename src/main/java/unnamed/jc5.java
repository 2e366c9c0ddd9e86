/*
 * String helpers of the text library: Q pads a string at the start with '0' up to a length, and L
 * tells whether a string is null, empty or only whitespace; e0 gives the part of a string before
 * the first delimiter (the whole string when there is none); h0 trims whitespace and g0 takes the
 * first characters; z tells whether one text contains another; H finds a character from an
 * index on.
 */
package unnamed;

public final class jc5 {
    private jc5() {
    }

    public static String Q(int length, String text) {
        if (length < 0) {
            throw new IllegalArgumentException("Desired length " + length + " is less than zero.");
        }
        if (length <= text.length()) {
            return text;
        }
        StringBuilder padded = new StringBuilder(length);
        for (int i = text.length(); i < length; i++) {
            padded.append('0');
        }
        return padded.append(text).toString();
    }

    public static boolean L(CharSequence text) {
        if (text == null) {
            return true;
        }
        for (int i = 0; i < text.length(); i++) {
            if (!Character.isWhitespace(text.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    public static String e0(String text, char delimiter) {
        return TextChecks.substringBefore(text, delimiter);
    }

    /** indexOf (R8's default-argument form; mask bit 4 leaves ignoreCase false): where ch first
     *  occurs in the text from start on, or -1. */
    public static int H(String text, char ch, int start, int mask) {
        return text.indexOf(ch, start);
    }

    /** trim: the text without leading and trailing whitespace. */
    public static CharSequence h0(String text) {
        int start = 0;
        int end = text.length();
        while (start < end && Character.isWhitespace(text.charAt(start))) {
            start++;
        }
        while (end > start && Character.isWhitespace(text.charAt(end - 1))) {
            end--;
        }
        return text.subSequence(start, end);
    }

    /** take: the first count characters of the text (all of it when it is shorter). */
    public static String g0(int count, String text) {
        if (count < 0) {
            throw new IllegalArgumentException("Requested character count " + count + " is less than zero.");
        }
        return text.substring(0, Math.min(count, text.length()));
    }

    /** contains: whether other occurs in text, letters compared ignoring case when ignoreCase is set. */
    public static boolean z(CharSequence text, CharSequence other, boolean ignoreCase) {
        return kotlin.text.StringsKt.contains(text, other, ignoreCase);
    }
}
