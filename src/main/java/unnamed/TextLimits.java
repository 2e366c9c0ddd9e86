/*
 * Bounds on text that goes into logs: truncate keeps at most the given number of characters from
 * the start, never splitting a surrogate pair, so a long error message cannot flood a log line.
 */
package unnamed;

public final class TextLimits {
    private TextLimits() {
    }

    public static String truncate(int maxLength, String text) {
        if (text.length() <= maxLength) {
            return text;
        }
        int end = maxLength;
        if (end > 0 && Character.isHighSurrogate(text.charAt(end - 1))) {
            end--;
        }
        return text.substring(0, end);
    }
}
