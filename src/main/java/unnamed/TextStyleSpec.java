/*
 * A text style as the type scale (TypographyStyles) holds it: a TextStyle. copy is a copy of a
 * style in the argument order the type scale uses: colour, font size, weight, family, line height,
 * background, letter spacing and decoration, with the mask bits of TextStyle.copy$default (bit 0
 * colour, 1 font size, 2 weight, 5 family, 7 letter spacing, 17 line height; a set bit keeps the
 * style's own value). Background and decoration have no place in the flat TextStyle.
 */
package unnamed;

public final class TextStyleSpec extends TextStyle {
    private TextStyleSpec(TextStyle style) {
        super(style.color, style.fontSize, style.fontWeight, style.italic, style.lineHeight, style.letterSpacing, style.textAlign, style.fontFamily);
    }

    public static TextStyleSpec copy(TextStyle style, long color, long fontSize, FontWeight fontWeight, FontFamily fontFamily, long lineHeight, long background, long letterSpacing, Object textDecoration, int mask) {
        return new TextStyleSpec(TextStyle.copy$default(style, color, fontSize, fontWeight, fontFamily, letterSpacing, lineHeight, background, textDecoration, mask));
    }
}
