/*
 * String helpers of the text library: prefix test and replacement.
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
}
