/*
 * Drawing node outlining its node's shape with a stroke width dp wide in a colour, over the
 * content.
 */
package unnamed;

import android.graphics.Paint;

public final class BorderNode extends ModifierNode implements DrawingNode {
    public float width;
    public long color;
    public OutlineShape shape;

    @Override
    public void draw(ContentCanvasScope scope) {
        // The content is drawn first, so the stroke lies over it.
        scope.drawContent();
        float stroke = scope.toPxFloat(width);
        // A width of zero or less in pixels draws no border.
        if (stroke <= 0f) {
            return;
        }
        ShapeOutline outline = shape.createOutline(scope.getSize(), scope.getLayoutDirection(), scope);
        Paint paint = scope.paintFor(color);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke);
        // A stroke is centred on its path, so insetting by half the stroke keeps it within the
        // bounds. A stroke of 4 moves each edge in by 2 and turns a corner radius of 10 into 8.
        float inset = stroke / 2f;
        float radius = Math.max(0f, outline.cornerRadius - inset);
        scope.getCanvas().drawRoundRect(outline.left + inset, outline.top + inset, outline.right - inset,
                outline.bottom - inset, radius, radius, paint);
    }
}
