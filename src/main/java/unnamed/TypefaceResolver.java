/*
 * Contract for building Android Typefaces from a weight and style, plus a variable form that also
 * takes a font family.
 */
package unnamed;

import android.graphics.Typeface;

public interface TypefaceResolver {
   Typeface createTypeface(FontWeight weight, int style);

   Typeface createVariableTypeface(GenericFontFamily family, FontWeight weight, int style);
}
