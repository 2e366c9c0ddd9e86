/*
 * Drawing node running its block with the content draw scope; the block calls drawContent on the
 * scope where what is further in should be drawn.
 */
package unnamed;

public final class DrawContentNode extends ModifierNode implements DrawingNode {
    public Callback2 draw;

    @Override
    public void draw(ContentCanvasScope scope) {
        draw.invoke(scope);
    }
}
