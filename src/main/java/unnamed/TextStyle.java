/*
 * How text looks: colour (packed, Colors.UNSPECIFIED for "from the surroundings"), font size, line
 * height and letter spacing in sp (NaN for the default), font weight (100-900), italics and
 * alignment (0 start, 1 centre, 2 end), and the font family (null for the platform default).
 * merge lays another style's given values over this one; copy$default is a copy with some values
 * replaced.
 */
package unnamed;

public class TextStyle {
    public static final TextStyle DEFAULT = new TextStyle(Colors.UNSPECIFIED, 14.0f, 400, false, Float.NaN, Float.NaN, 0);

    public final long color;
    public final float fontSize;
    public final int fontWeight;
    public final boolean italic;
    public final float lineHeight;
    public final float letterSpacing;
    public final int textAlign;
    public final FontFamily fontFamily;

    public TextStyle(long color, float fontSize, int fontWeight, boolean italic, float lineHeight, float letterSpacing, int textAlign) {
        this(color, fontSize, fontWeight, italic, lineHeight, letterSpacing, textAlign, null);
    }

    public TextStyle(long color, float fontSize, int fontWeight, boolean italic, float lineHeight, float letterSpacing, int textAlign, FontFamily fontFamily) {
        this.fontFamily = fontFamily;
        this.color = color;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.italic = italic;
        this.lineHeight = lineHeight;
        this.letterSpacing = letterSpacing;
        this.textAlign = textAlign;
    }

    public TextStyle merge(TextStyle other) {
        if (other == null) {
            return this;
        }
        return new TextStyle(
                other.color != Colors.UNSPECIFIED ? other.color : color,
                !Float.isNaN(other.fontSize) ? other.fontSize : fontSize,
                other.fontWeight != 0 ? other.fontWeight : fontWeight,
                other.italic || italic,
                !Float.isNaN(other.lineHeight) ? other.lineHeight : lineHeight,
                !Float.isNaN(other.letterSpacing) ? other.letterSpacing : letterSpacing,
                other.textAlign != 0 ? other.textAlign : textAlign,
                other.fontFamily != null ? other.fontFamily : fontFamily);
    }

    public TextStyle withColor(long newColor) {
        return new TextStyle(newColor, fontSize, fontWeight, italic, lineHeight, letterSpacing, textAlign, fontFamily);
    }

    /**
     * A copy of style with the values whose mask bit is clear put in: bit 0 color, 1 fontSize,
     * 2 fontWeight, 5 fontFamily, 7 letterSpacing, 17 lineHeight. Sizes are packed text units
     * (see TextTypes); an unspecified unit keeps the style's value. background (bit 11) and
     * textDecoration (bit 12) have no place in this flat style and are not kept.
     */
    public static TextStyle copy$default(TextStyle style, long color, long fontSize, FontWeight fontWeight, FontFamily fontFamily, long letterSpacing, long lineHeight, long background, Object textDecoration, int mask) {
        long newColor = (mask & 1) == 0 && color != Colors.UNSPECIFIED ? color : style.color;
        float newSize = (mask & 2) == 0 ? unitToSp(fontSize, style.fontSize, style.fontSize) : style.fontSize;
        int newWeight = (mask & 4) == 0 && fontWeight != null ? fontWeight.weight : style.fontWeight;
        FontFamily newFamily = (mask & 0x20) == 0 && fontFamily != null ? fontFamily : style.fontFamily;
        float newSpacing = (mask & 0x80) == 0 ? unitToSp(letterSpacing, style.letterSpacing, newSize) : style.letterSpacing;
        float newLineHeight = (mask & 0x20000) == 0 ? unitToSp(lineHeight, style.lineHeight, newSize) : style.lineHeight;
        return new TextStyle(newColor, newSize, newWeight, style.italic, newLineHeight, newSpacing, style.textAlign, newFamily);
    }

    /** A packed text unit in sp: sp as given, em times emBase, anything else (unspecified) keeps current. */
    static float unitToSp(long packed, float current, float emBase) {
        long unit = packed & 0xFF00000000L;
        float value = Float.intBitsToFloat((int) packed);
        if (unit == 0x100000000L) {
            return value;
        }
        if (unit == 0x200000000L) {
            return value * emBase;
        }
        return current;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof TextStyle)) {
            return false;
        }
        TextStyle o = (TextStyle) other;
        return o.color == color && Float.compare(o.fontSize, fontSize) == 0 && o.fontWeight == fontWeight
                && o.italic == italic && Float.compare(o.lineHeight, lineHeight) == 0
                && Float.compare(o.letterSpacing, letterSpacing) == 0 && o.textAlign == textAlign
                && java.util.Objects.equals(o.fontFamily, fontFamily);
    }

    @Override
    public int hashCode() {
        int result = Long.hashCode(color);
        result = Helpers.combine(fontSize, result, 31);
        result = result * 31 + fontWeight;
        result = result * 31 + Boolean.hashCode(italic);
        result = Helpers.combine(lineHeight, result, 31);
        result = Helpers.combine(letterSpacing, result, 31);
        result = result * 31 + textAlign;
        return result * 31 + java.util.Objects.hashCode(fontFamily);
    }

    @Override
    public String toString() {
        return "TextStyle(color=" + Long.toHexString(color) + ", fontSize=" + fontSize + "sp, fontWeight=" + fontWeight + ")";
    }
}
