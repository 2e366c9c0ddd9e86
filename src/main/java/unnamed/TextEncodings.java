/*
 * The character set text is turned into bytes with when none is named, under the name ActionHandler2
 * reads: UTF-8, the same Charset as k40.a.
 */
package unnamed;

import java.nio.charset.Charset;

public final class TextEncodings {
    public static final Charset DEFAULT = k40.a;

    private TextEncodings() {
    }
}
