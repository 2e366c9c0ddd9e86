/*
 * Pixel density of the screen a layout is drawn on: density is pixels per dp, fontScale the
 * user's text scale. toPx rounds a dp length to whole pixels.
 */
package unnamed;

public interface Density {
    float getDensity();

    float getFontScale();

    /** Rounds dp to whole pixels; an infinite length stays unbounded. */
    default int toPx(float dp) {
        float px = dp * getDensity();
        if (Float.isInfinite(px)) {
            return Constraints.INFINITY;
        }
        return Math.round(px);
    }

    /** A way to get a context's density (fromContext is one). */
    interface FromContext {
        Density densityOf(android.content.Context context);
    }

    /** The density of a context's display and its font scale. */
    static Density fromContext(android.content.Context context) {
        android.content.res.Resources resources = context.getResources();
        return new ScreenDensity(resources.getDisplayMetrics().density, resources.getConfiguration().fontScale);
    }

    /** A pixel size (SizeValues) in dp. */
    default long toDpSize(long size) {
        return SizeValues.pack(SizeValues.first(size) / getDensity(), SizeValues.second(size) / getDensity());
    }

    /** A dp size (SizeValues) in pixels, unrounded. */
    default long toPxSize(long dpSize) {
        return SizeValues.pack(toPxFloat(SizeValues.first(dpSize)), toPxFloat(SizeValues.second(dpSize)));
    }

    /** dp to pixels without rounding. */
    default float toPxFloat(float dp) {
        return dp * getDensity();
    }

    /** sp (scaled by the font scale) to pixels without rounding. */
    default float spToPx(float sp) {
        return sp * getFontScale() * getDensity();
    }
}
