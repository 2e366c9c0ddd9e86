/*
 * A modifier node that draws: draw paints into the scope's canvas, calling drawContent where the
 * content further in should go (before it, after it, or not at all).
 */
package unnamed;

public interface DrawingNode {
    void draw(ContentCanvasScope contentDrawScope);
}
