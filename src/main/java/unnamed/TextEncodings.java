/*
 * The character set text is turned into bytes with when none is named: UTF-8, the Kotlin runtime's
 * Charsets.UTF_8 itself.
 */
package unnamed;

import java.nio.charset.Charset;

import kotlin.text.Charsets;

public final class TextEncodings {
    public static final Charset DEFAULT = Charsets.UTF_8;

    private TextEncodings() {
    }
}
