/*
 * Drawing node of a switch: a rounded track (the primary colour when on, a grey outline when off)
 * with a round thumb at the end it is switched to. A disabled switch is drawn faded.
 */
package unnamed;

import android.graphics.Paint;

public final class SwitchNode extends ModifierNode implements DrawingNode, SemanticsProvider {
    public boolean checked;
    public boolean enabled;

    @Override
    public void draw(ContentCanvasScope scope) {
        float width = scope.getWidth();
        float height = scope.getHeight();
        float radius = height / 2f;
        float alpha = enabled ? 1f : 0.38f;
        long track = checked ? ThemeColors.PRIMARY : ColorValues.pack(0xFFE6E0E9);
        scope.getCanvas().drawRoundRect(0f, 0f, width, height, radius, radius, scope.paintFor(ColorValues.withAlpha(track, alpha)));
        if (!checked) {
            Paint outline = scope.paintFor(ColorValues.withAlpha(ColorValues.pack(0xFF79747E), alpha));
            outline.setStyle(Paint.Style.STROKE);
            float stroke = scope.toPxFloat(2f);
            outline.setStrokeWidth(stroke);
            scope.getCanvas().drawRoundRect(stroke / 2f, stroke / 2f, width - stroke / 2f, height - stroke / 2f,
                    radius - stroke / 2f, radius - stroke / 2f, outline);
        }
        float thumbRadius = checked ? height * 0.375f : height * 0.25f;
        float cx = checked ? width - radius : radius;
        long thumb = checked ? ColorValues.pack(0xFFFFFFFF) : ColorValues.pack(0xFF79747E);
        scope.getCanvas().drawCircle(cx, radius, thumbRadius, scope.paintFor(ColorValues.withAlpha(thumb, alpha)));
        scope.drawContent();
    }

    @Override
    public void applySemantics(SemanticsScope scope) {
        scope.set("ToggleableState", checked ? "On" : "Off");
    }
}
