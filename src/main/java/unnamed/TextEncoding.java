/*
 * Writes text into an OutputBuffer as UTF-8: the characters before endIndex, a surrogate pair as
 * one four-byte sequence, a lone surrogate as '?'. defaults is the caller's mask of parameters
 * left at their defaults (the start, always 0 here).
 */
package unnamed;

public final class TextEncoding {
    private TextEncoding() {
    }

    public static void encodeInto(OutputBuffer output, CharSequence text, int endIndex, int defaults) {
        for (int i = 0; i < endIndex; i++) {
            char c = text.charAt(i);
            if (c < 0x80) {
                output.write(c);
            } else if (c < 0x800) {
                output.write(0xC0 | (c >> 6));
                output.write(0x80 | (c & 0x3F));
            } else if (Character.isHighSurrogate(c) && i + 1 < endIndex && Character.isLowSurrogate(text.charAt(i + 1))) {
                int cp = Character.toCodePoint(c, text.charAt(++i));
                output.write(0xF0 | (cp >> 18));
                output.write(0x80 | ((cp >> 12) & 0x3F));
                output.write(0x80 | ((cp >> 6) & 0x3F));
                output.write(0x80 | (cp & 0x3F));
            } else if (Character.isSurrogate(c)) {
                output.write('?');
            } else {
                output.write(0xE0 | (c >> 12));
                output.write(0x80 | ((c >> 6) & 0x3F));
                output.write(0x80 | (c & 0x3F));
            }
        }
    }
}
