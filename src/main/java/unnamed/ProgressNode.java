/*
 * Drawing node of an indeterminate linear progress indicator: a rounded track across the node and
 * a bar a third as long sweeping along it once every 1.8 seconds. While attached it asks its host
 * for the next frame after each draw.
 */
package unnamed;

import android.os.SystemClock;

public final class ProgressNode extends ModifierNode implements DrawingNode {
    public long color;
    public long trackColor;

    @Override
    public void draw(ContentCanvasScope scope) {
        float width = scope.getWidth();
        float height = scope.getHeight();
        float radius = height / 2f;
        scope.getCanvas().drawRoundRect(0f, 0f, width, height, radius, radius, scope.paintFor(trackColor));
        float phase = (SystemClock.uptimeMillis() % 1800L) / 1800f;
        float barWidth = width / 3f;
        float start = -barWidth + phase * (width + barWidth);
        float left = Math.max(0f, start);
        float right = Math.min(width, start + barWidth);
        if (right > left) {
            scope.getCanvas().drawRoundRect(left, 0f, right, height, radius, radius, scope.paintFor(color));
        }
        scope.drawContent();
        LayoutNode node = layoutNode;
        if (active && node != null && node.owner instanceof OwnerView) {
            ((OwnerView) node.owner).postInvalidateOnAnimation();
        }
    }
}
