/*
 * Drawing node clipping what is further in to its layout step's bounds.
 */
package unnamed;

public final class ClipNode extends ModifierNode implements DrawingNode {
    @Override
    public void draw(ContentCanvasScope scope) {
        scope.getCanvas().save();
        scope.getCanvas().clipRect(0f, 0f, scope.getWidth(), scope.getHeight());
        scope.drawContent();
        scope.getCanvas().restore();
    }
}
