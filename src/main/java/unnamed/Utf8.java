/*
 * UTF-8 decoding of a byte range (malformed sequences become U+FFFD).
 */
package unnamed;

import java.nio.charset.StandardCharsets;

public final class Utf8 {
    private Utf8() {
    }

    /** The text the bytes from beginIndex up to endIndex encode. */
    public static String decode(byte[] bytes, int beginIndex, int endIndex) {
        return new String(bytes, beginIndex, endIndex - beginIndex, StandardCharsets.UTF_8);
    }
}
