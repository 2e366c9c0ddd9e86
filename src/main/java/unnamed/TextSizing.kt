/*
 * The size of one default line of text in a style (SignalCoroutineBody kind 8 sizes an empty text
 * field's cursor by it): ten "H" wide and one line high, in whole pixels, packed width then height.
 */
package unnamed

import android.text.TextPaint

object TextSizing {
    @JvmStatic
    fun measureDefault(style: TextStyleSpec, density: Density, fontResolver: TypefaceResolver): Long {
        val paint = TextPaint(TextPaint.ANTI_ALIAS_FLAG)
        paint.textSize = density.spToPx(if (style.fontSize.isNaN()) 14.0f else style.fontSize)
        paint.typeface = fontResolver.createTypeface(FontWeight(if (style.fontWeight == 0) 400 else style.fontWeight), if (style.italic) 2 else 0)
        val width = Math.ceil(paint.measureText("HHHHHHHHHH").toDouble()).toLong()
        val height = Math.ceil(paint.fontSpacing.toDouble()).toLong()
        return (width shl 32) or (height and 0xffffffffL)
    }
}
