/*
 * Number text checks of the Kotlin standard library copy: isFloat tells whether a text is a plain
 * decimal number (optional sign, digits with an optional point, optional exponent), as
 * toFloatOrNull would read it.
 */
package unnamed;

import java.util.regex.Pattern;

public final class NumberFormats {
    private static final Pattern DECIMAL = Pattern.compile("[+-]?(\\d+\\.?\\d*|\\.\\d+)([eE][+-]?\\d+)?");

    private NumberFormats() {
    }

    public static boolean isFloat(String text) {
        return text != null && DECIMAL.matcher(text).matches();
    }
}
