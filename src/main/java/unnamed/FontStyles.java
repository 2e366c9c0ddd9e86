/*
 * Maps a font weight and a font style (0 normal, 1 italic) to the Android Typeface style constant:
 * weights of 600 and above count as bold.
 */
package unnamed;

import android.graphics.Typeface;

public final class FontStyles {
    private FontStyles() {
    }

    /** For example weight 700 with style 1 gives Typeface.BOLD_ITALIC, weight 400 with 0 NORMAL. */
    public static int weightToStyle(FontWeight weight, int style) {
        boolean bold = weight.weight >= 600;
        boolean italic = style == 1;
        if (bold && italic) {
            return Typeface.BOLD_ITALIC;
        }
        if (bold) {
            return Typeface.BOLD;
        }
        return italic ? Typeface.ITALIC : Typeface.NORMAL;
    }
}
