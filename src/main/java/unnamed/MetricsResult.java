/*
 * The window metrics MetricsHelper computes (androidx.window's WindowMetrics): the window's bounds
 * in pixels and its display's density.
 */
package unnamed;

import android.graphics.Rect;

public final class MetricsResult {
    private final Rect bounds;
    public final float density;

    public MetricsResult(Rect bounds, float density) {
        this.bounds = bounds;
        this.density = density;
    }

    public Rect getBounds() {
        return bounds;
    }
}
