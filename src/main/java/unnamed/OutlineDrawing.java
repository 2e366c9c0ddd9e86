/*
 * Fills a shape outline with a packed colour on a canvas scope.
 */
package unnamed;

public final class OutlineDrawing {
    private OutlineDrawing() {
    }

    public static void drawOutline(CanvasScope scope, ShapeOutline outline, long color) {
        // The paint for the colour is taken once from the scope and serves both branches.
        android.graphics.Paint paint = scope.paintFor(color);
        // Only a positive cornerRadius gives a rounded rectangle, with the same radius on both
        // axes; zero or less draws a plain rectangle over the same bounds.
        if (outline.cornerRadius > 0f) {
            scope.getCanvas().drawRoundRect(outline.left, outline.top, outline.right, outline.bottom,
                    outline.cornerRadius, outline.cornerRadius, paint);
        } else {
            scope.getCanvas().drawRect(outline.left, outline.top, outline.right, outline.bottom, paint);
        }
    }
}
