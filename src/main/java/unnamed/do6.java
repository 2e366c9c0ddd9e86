/*
 * Where a selection handle stands for an offset of laid-out text: d gives the packed position (x
 * and y as float bits, x in the high half) at the bottom of the offset's line. The x is the edge of
 * the character before or after the offset: a start handle looks at the character after it and an
 * end handle at the one before, swapped when the handles crossed; the primary edge is used where
 * that character runs in the paragraph's direction, the secondary one where it runs against it.
 */
package unnamed;

import android.text.Layout;

public final class do6 {
    private do6() {
    }

    public static long d(fm5 layoutResult, int offset, boolean isStart, boolean handlesCrossed) {
        Layout layout = layoutResult.b.a;
        int line = layout.getLineForOffset(offset);
        int offsetToCheck = (isStart && !handlesCrossed) || (!isStart && handlesCrossed) ? offset : Math.max(offset - 1, 0);
        boolean runRtl = offsetToCheck < layout.getText().length() && layout.isRtlCharAt(offsetToCheck);
        boolean paragraphRtl = layout.getParagraphDirection(layout.getLineForOffset(offset)) == Layout.DIR_RIGHT_TO_LEFT;
        float x = runRtl == paragraphRtl ? layout.getPrimaryHorizontal(offset) : layout.getSecondaryHorizontal(offset);
        float y = layout.getLineBottom(line);
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
    }
}
