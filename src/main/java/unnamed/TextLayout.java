/*
 * A text's layout result: its lines (paragraphs), each line's start and left and right edge in pixels,
 * and the text direction (1 right to left, 0 left to right) of a run and of a paragraph.
 */
package unnamed;

public final class TextLayout {
    public final Paragraphs paragraphs;

    public TextLayout(Paragraphs paragraphs) {
        this.paragraphs = paragraphs;
    }

    public int lineStart(int line) {
        return this.paragraphs.layout.getLineStart(line);
    }

    /** The direction of the run holding offset: 1 right to left, 0 left to right. */
    public int bidiRunDirection(int offset) {
        return this.paragraphs.layout.isRtlCharAt(offset) ? 1 : 0;
    }

    /** The direction of the paragraph holding offset: 1 right to left, 0 left to right. */
    public int paragraphDirection(int offset) {
        android.text.Layout layout = this.paragraphs.layout;
        return layout.getParagraphDirection(layout.getLineForOffset(offset)) == android.text.Layout.DIR_RIGHT_TO_LEFT ? 1 : 0;
    }

    public float lineLeft(int line) {
        return this.paragraphs.layout.getLineLeft(line);
    }

    public float lineRight(int line) {
        return this.paragraphs.layout.getLineRight(line);
    }

    /** The cursor before the character at offset: zero wide, as tall as its line. */
    public x24 cursorRect(int offset) {
        android.text.Layout layout = this.paragraphs.layout;
        int line = layout.getLineForOffset(offset);
        float x = layout.getPrimaryHorizontal(offset);
        return new x24(x, layout.getLineTop(line), x, layout.getLineBottom(line));
    }
}
