/*
 * The standard library copy's lenient whole-number parse under the name the field trial editor
 * uses: the decimal number text spells, or null when it is not one (empty, blank, or out of range).
 */
package unnamed;

import kotlin.text.StringsKt;

public final class IntParser {
    private IntParser() {
    }

    public static Integer parseOrNull(String text) {
        return StringsKt.toIntOrNull(text);
    }
}
