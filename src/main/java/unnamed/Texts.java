/*
 * The standard library copy's blank check under the name the cache index loader uses: true for a
 * text that is empty or holds only whitespace.
 */
package unnamed;

import kotlin.text.StringsKt;

public final class Texts {
    private Texts() {
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}
