/*
 * A text's layout result: its lines (paragraphs) and each line's left and right edge in pixels.
 */
package unnamed;

public final class TextLayout {
    public final Paragraphs paragraphs;

    public TextLayout(Paragraphs paragraphs) {
        this.paragraphs = paragraphs;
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
