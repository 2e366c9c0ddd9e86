/*
 * A text shadow: its colour (ColorValues form), offset (packed floats) and blur radius. b is no
 * shadow.
 */
package unnamed;

public final class ik5 {
    public static final ik5 b = new ik5(ColorValues.pack(0xFF000000), 0L, 0.0f);

    public final long color;
    public final long offset;
    public final float blurRadius;

    public ik5(long color, long offset, float blurRadius) {
        this.color = color;
        this.offset = offset;
        this.blurRadius = blurRadius;
    }

    /** Sets the shadow on a paint; a zero blur radius clears it. */
    public void applyTo(android.graphics.Paint paint) {
        if (blurRadius == 0.0f && offset == 0L) {
            paint.clearShadowLayer();
        } else {
            paint.setShadowLayer(Math.max(blurRadius, Float.MIN_VALUE), SizeValues.first(offset), SizeValues.second(offset), ColorValues.toArgb(color));
        }
    }
}
