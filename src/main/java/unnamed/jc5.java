/*
 * String helpers of the text library: Q pads a string at the start with '0' up to a length, and L
 * tells whether a string is null, empty or only whitespace; e0 gives the part of a string before
 * the first delimiter (the whole string when there is none).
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
        int index = text.indexOf(delimiter);
        return index == -1 ? text : text.substring(0, index);
    }
}
