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
}
