/*
 * A paint for the drawing copy: an anti-aliased android Paint whose colour h sets from a packed
 * colour (ColorValues' form).
 */
package unnamed;

import android.graphics.Paint;

public final class vb {
    public final Paint a = new Paint(Paint.ANTI_ALIAS_FLAG);

    public void h(long color) {
        a.setColor(ColorValues.toArgb(color));
    }
}
