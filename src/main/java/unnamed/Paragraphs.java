/*
 * The laid-out lines of a text, over Android's text Layout: the line holding an offset and each
 * line's top and bottom in pixels.
 */
package unnamed;

import android.text.Layout;

public final class Paragraphs {
    public final Layout layout;

    public Paragraphs(Layout layout) {
        this.layout = layout;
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
