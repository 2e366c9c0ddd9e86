/*
 * What a drawing modifier draws with: the Android Canvas of the host view, already moved to the
 * top-left of the area being drawn, the area's size (packed floats, see SizeValues), the density
 * and the layout direction. fillRect paints a rectangle in a packed colour; topLeft 0 and size 0
 * with the matching mask bits (2 and 4) left set mean "from the corner" and "the whole area".
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

public interface CanvasScope extends Density {
    Canvas getCanvas();

    long getSize();

    LayoutDirectionValue getLayoutDirection();

    /** A fill paint for the colour (reused per scope; callers must not keep it). */
    Paint paintFor(long color);

    default float getWidth() {
        return SizeValues.first(getSize());
    }

    default float getHeight() {
        return SizeValues.second(getSize());
    }

    static void fillRect(CanvasScope scope, long color, long topLeft, long size, int mask) {
        float left = (mask & 2) != 0 ? 0.0f : SizeValues.first(topLeft);
        float top = (mask & 2) != 0 ? 0.0f : SizeValues.second(topLeft);
        float width = (mask & 4) != 0 ? scope.getWidth() - left : SizeValues.first(size);
        float height = (mask & 4) != 0 ? scope.getHeight() - top : SizeValues.second(size);
        scope.getCanvas().drawRect(left, top, left + width, top + height, scope.paintFor(color));
    }
}
