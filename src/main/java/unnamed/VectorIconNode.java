/*
 * Draws an ImageVector over its node: the viewport is scaled to the node's size, each path is
 * filled (non-zero winding) in the tint, or when that is unspecified in the image's own tint or
 * else its brush's colour, and in right-to-left layouts an autoMirror image is flipped. The Android
 * Paths are made once per image. A content description, when there is one, goes into the node's
 * semantics.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Path;

import java.util.ArrayList;

public final class VectorIconNode extends ModifierNode implements DrawingNode, SemanticsProvider {
    public ImageVector icon;
    public long tint;
    public String contentDescription;
    private ImageVector builtFor;
    private final ArrayList<Path> built = new ArrayList<>();

    @Override
    public void draw(ContentCanvasScope scope) {
        ImageVector icon = this.icon;
        if (builtFor != icon) {
            built.clear();
            for (VectorPath vectorPath : icon.paths) {
                built.add(ImageVector.toPath(vectorPath));
            }
            builtFor = icon;
        }
        Canvas canvas = scope.getCanvas();
        int saved = canvas.save();
        if (icon.autoMirror && scope.getLayoutDirection() == LayoutDirectionValue.Rtl) {
            canvas.translate(scope.getWidth(), 0f);
            canvas.scale(-1f, 1f);
        }
        canvas.scale(scope.getWidth() / icon.viewportWidth, scope.getHeight() / icon.viewportHeight);
        for (int i = 0; i < built.size(); i++) {
            long color = ColorValues.isSpecified(tint) ? tint
                    : ColorValues.isSpecified(icon.tintColor) ? icon.tintColor : icon.paths.get(i).fill.color;
            canvas.drawPath(built.get(i), scope.paintFor(color));
        }
        canvas.restoreToCount(saved);
        scope.drawContent();
    }

    @Override
    public void applySemantics(SemanticsScope scope) {
        if (contentDescription != null) {
            mh4.d(scope, contentDescription);
        }
    }
}
