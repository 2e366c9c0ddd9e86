/*
 * The charsets of the text library: a is UTF-8, the charset text is read and written in unless a
 * caller names another.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class k40 {
    public static final Charset a = StandardCharsets.UTF_8;

    private k40() {
    }
}
