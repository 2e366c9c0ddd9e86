/*
 * The CanvasScope the host view draws with: its Canvas, the size of the layout step being drawn,
 * the host's density and layout direction, and one Paint reused for fills.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

public final class AndroidCanvasScope implements CanvasScope {
    public final Canvas canvas;
    public final float density;
    public final float fontScale;
    public final LayoutDirectionValue layoutDirection;
    public long size;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public AndroidCanvasScope(Canvas canvas, float density, float fontScale, LayoutDirectionValue layoutDirection) {
        this.canvas = canvas;
        this.density = density;
        this.fontScale = fontScale;
        this.layoutDirection = layoutDirection;
    }

    @Override
    public Canvas getCanvas() {
        return canvas;
    }

    @Override
    public long getSize() {
        return size;
    }

    @Override
    public LayoutDirectionValue getLayoutDirection() {
        return layoutDirection;
    }

    @Override
    public float getDensity() {
        return density;
    }

    @Override
    public float getFontScale() {
        return fontScale;
    }

    @Override
    public Paint paintFor(long color) {
        paint.reset();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(ColorValues.toArgb(color));
        return paint;
    }
}
