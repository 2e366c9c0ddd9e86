/*
 * Takes no leading-margin space and only acts while drawing. On the last line of an ellipsized
 * layout, it translates the canvas right by the sum of xt6.b and xt6.c for that line, which shifts
 * what is drawn afterwards. The translation is not undone here.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.style.LeadingMarginSpan;

/**
 * Span that shifts the canvas by the ellipsis padding on the last line of an
 * ellipsized layout. It adds no leading margin itself.
 */
public final class EllipsisLeadingMarginSpan implements LeadingMarginSpan {

    @Override
    public final void drawLeadingMargin(Canvas canvas, Paint paint, int x, int dir, int top, int baseline, int bottom, CharSequence text, int start, int end, boolean first, Layout layout) {
        if (layout != null && paint != null) {
            int lineForOffset = layout.getLineForOffset(start);
            // Only the layout's final line is considered, and only when it actually has ellipsized
            // characters.
            if (lineForOffset == layout.getLineCount() - 1) {
                ThreadLocal local = hm5.a;
                if (layout.getEllipsisCount(lineForOffset) > 0) {
                    float left = xt6.b(layout, lineForOffset, paint);
                    float offset = xt6.c(layout, lineForOffset, paint) + left;
                    // A zero sum leaves the canvas untouched.
                    if (offset == 0.0f) {
                        return;
                    }
                    canvas.getClass();
                    canvas.translate(offset, 0.0f);
                }
            }
        }
    }

    @Override
    public final int getLeadingMargin(boolean first) {
        return 0;
    }
}
