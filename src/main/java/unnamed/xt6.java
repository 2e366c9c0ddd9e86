/*
 * Ellipsis padding of a layout line. When a line is ellipsized, its text plus the ellipsis is
 * shorter than the line box says, and alignment left room that the drawn text does not fill:
 * b gives that room on the left (a left-to-right line that starts before 0), c the room on the
 * right (a right-to-left line that ends past the layout's width). Other lines get 0.
 */
package unnamed;

import android.graphics.Paint;
import android.text.Layout;

public final class xt6 {
    private static final String ELLIPSIS = "\u2026";

    private xt6() {
    }

    /** Left padding of an ellipsized left-to-right line whose left edge lies before 0. */
    public static float b(Layout layout, int line, Paint paint) {
        float lineLeft = layout.getLineLeft(line);
        if (layout.getEllipsisCount(line) <= 0
                || layout.getParagraphDirection(line) != Layout.DIR_LEFT_TO_RIGHT
                || lineLeft >= 0.0f) {
            return 0.0f;
        }
        int ellipsisIndex = layout.getLineStart(line) + layout.getEllipsisStart(line);
        float length = layout.getPrimaryHorizontal(ellipsisIndex) - lineLeft + paint.measureText(ELLIPSIS);
        int width = layout.getWidth();
        if (layout.getParagraphAlignment(line) == Layout.Alignment.ALIGN_CENTER) {
            return Math.abs(lineLeft) + (width - length) / 2.0f;
        }
        return Math.abs(lineLeft) + (width - length);
    }

    /** Right padding (negative: a shift left) of an ellipsized right-to-left line past the width. */
    public static float c(Layout layout, int line, Paint paint) {
        float lineRight = layout.getLineRight(line);
        int width = layout.getWidth();
        if (layout.getEllipsisCount(line) <= 0
                || layout.getParagraphDirection(line) != Layout.DIR_RIGHT_TO_LEFT
                || lineRight <= width) {
            return 0.0f;
        }
        int ellipsisIndex = layout.getLineStart(line) + layout.getEllipsisStart(line);
        float length = lineRight - layout.getPrimaryHorizontal(ellipsisIndex) + paint.measureText(ELLIPSIS);
        if (layout.getParagraphAlignment(line) == Layout.Alignment.ALIGN_CENTER) {
            return width - lineRight - (width - length) / 2.0f;
        }
        return width - lineRight - (width - length);
    }
}
