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

    /** dp to pixels without rounding. */
    default float toPxFloat(float dp) {
        return dp * getDensity();
    }

    /** sp (scaled by the font scale) to pixels without rounding. */
    default float spToPx(float sp) {
        return sp * getFontScale() * getDensity();
    }
}
