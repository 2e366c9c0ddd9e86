/*
 * The laid-out lines of a text, over Android's text Layout: the line holding an offset and each
 * line's top and bottom in pixels, the line at a height, the offset nearest a point, where a line
 * ends, and the text range a rectangle covers. width is the width the lines were broken to.
 */
package unnamed;

import android.text.Layout;

public final class Paragraphs {
    public final Layout layout;

    public final float width;

    public Paragraphs(Layout layout) {
        this.layout = layout;
        this.width = layout.getWidth();
    }

    /** The line at height y (the first or last line above or below the text). */
    public int lineForVertical(float y) {
        return this.layout.getLineForVertical((int) y);
    }

    /** The character offset nearest position (x float bits high, y float bits low). */
    public int offsetForPosition(long position) {
        int line = lineForVertical(Float.intBitsToFloat((int) position));
        return this.layout.getOffsetForHorizontal(line, Float.intBitsToFloat((int) (position >> 32)));
    }

    /** Where a line ends: after its trailing spaces, or before them when visibleEnd is set. */
    public int lineEnd(int line, boolean visibleEnd) {
        return visibleEnd ? this.layout.getLineVisibleEnd(line) : this.layout.getLineEnd(line);
    }

    /**
     * The text range (start high, end low) of the characters whose bounds the rule includes in rect,
     * widened to whole words for granularity 1; TextRange.ZERO when it includes none.
     */
    public long rangeForRect(x24 rect, int granularity, InclusionRule rule) {
        int start = -1;
        int end = -1;
        for (int line = 0; line < this.layout.getLineCount(); line++) {
            float top = lineTop(line);
            float bottom = lineBottom(line);
            if (bottom < rect.b || top > rect.d) {
                continue;
            }
            int lineEnd = lineEnd(line, true);
            for (int i = this.layout.getLineStart(line); i < lineEnd; i++) {
                float x1 = this.layout.getPrimaryHorizontal(i);
                float x2 = i + 1 < lineEnd ? this.layout.getPrimaryHorizontal(i + 1)
                        : this.layout.isRtlCharAt(i) ? this.layout.getLineLeft(line) : this.layout.getLineRight(line);
                if (rule.isIncluded(new x24(Math.min(x1, x2), top, Math.max(x1, x2), bottom), rect)) {
                    start = start < 0 ? i : Math.min(start, i);
                    end = Math.max(end, i + 1);
                }
            }
        }
        if (start < 0) {
            return TextRange.ZERO;
        }
        if (granularity == 1) {
            java.text.BreakIterator words = java.text.BreakIterator.getWordInstance();
            words.setText(this.layout.getText().toString());
            start = words.isBoundary(start) ? start : words.preceding(start);
            end = words.isBoundary(end) ? end : words.following(end);
        }
        return TextRangeUtils.create(start, end);
    }

    public int lineForOffset(int offset) {
        return this.layout.getLineForOffset(offset);
    }

    public float lineTop(int line) {
        return this.layout.getLineTop(line);
    }

    public float lineBottom(int line) {
        return this.layout.getLineBottom(line);
    }
}
