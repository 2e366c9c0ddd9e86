/*
 * A font family a text style can carry; null in a style means the platform default. baseTypeface
 * is the Android Typeface the family's glyphs come from, before weight and italics are applied.
 */
package unnamed;

import android.graphics.Typeface;

public abstract class FontFamily {
    public abstract Typeface baseTypeface();
}
