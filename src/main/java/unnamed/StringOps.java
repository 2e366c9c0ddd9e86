/*
 * String helpers of the standard library copy under the name the session actions use, done by the
 * standard library itself: trimming whitespace at both ends, the first n characters, and whether a
 * text holds only whitespace.
 */
package unnamed;

import kotlin.text.StringsKt;

public final class StringOps {
    private StringOps() {
    }

    public static CharSequence trim(String text) {
        return StringsKt.trim(text);
    }

    /** The first n characters of text, or all of it when it is shorter. */
    public static String take(int n, String text) {
        return StringsKt.take(text, n);
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    // For JsonStreamEncoder: kotlinx-serialization-json's escape tables. A character whose code is
    // below escapeMarkers.length and whose marker is non-zero needs escaping: marker 1 takes the
    // whole replacement in escapeStrings, any other marker is the character after a backslash.
    public static final byte[] escapeMarkers = kotlinx.serialization.json.internal.StringOpsKt.getESCAPE_MARKERS();
    public static final String[] escapeStrings = kotlinx.serialization.json.internal.StringOpsKt.getESCAPE_STRINGS();
}
