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
}
