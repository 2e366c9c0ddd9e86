/*
 * Text matching helpers of the Kotlin standard library copy, done by the standard library itself.
 */
package unnamed;

import kotlin.text.StringsKt;

public final class TextMatch {

    private TextMatch() {
    }

    /** Whether text starts with prefix, ignoring case when ignoreCase is true. */
    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }
}
