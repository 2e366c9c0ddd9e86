/*
 * How text looks: colour (packed, Colors.UNSPECIFIED for "from the surroundings"), font size, line
 * height and letter spacing in sp (NaN for the default), font weight (100-900), italics and
 * alignment (0 start, 1 centre, 2 end). merge lays another style's given values over this one.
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

    public TextStyle(long color, float fontSize, int fontWeight, boolean italic, float lineHeight, float letterSpacing, int textAlign) {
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
                other.textAlign != 0 ? other.textAlign : textAlign);
    }

    public TextStyle withColor(long newColor) {
        return new TextStyle(newColor, fontSize, fontWeight, italic, lineHeight, letterSpacing, textAlign);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof TextStyle)) {
            return false;
        }
        TextStyle o = (TextStyle) other;
        return o.color == color && Float.compare(o.fontSize, fontSize) == 0 && o.fontWeight == fontWeight
                && o.italic == italic && Float.compare(o.lineHeight, lineHeight) == 0
                && Float.compare(o.letterSpacing, letterSpacing) == 0 && o.textAlign == textAlign;
    }

    @Override
    public int hashCode() {
        int result = Long.hashCode(color);
        result = Helpers.combine(fontSize, result, 31);
        result = result * 31 + fontWeight;
        result = result * 31 + Boolean.hashCode(italic);
        result = Helpers.combine(lineHeight, result, 31);
        result = Helpers.combine(letterSpacing, result, 31);
        return result * 31 + textAlign;
    }

    @Override
    public String toString() {
        return "TextStyle(color=" + Long.toHexString(color) + ", fontSize=" + fontSize + "sp, fontWeight=" + fontWeight + ")";
    }
}
