/*
 * Reads the current window's metrics the way an API level allows (androidx.window's
 * WindowMetricsCalculator): from 30 the window manager's current metrics, before that the
 * display's size; from 34 the metrics carry their own density, else densityHelper gives it.
 */
package unnamed;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.WindowManager;
import android.view.WindowMetrics;

public enum MetricsHelper {
    API34,
    API30,
    LEGACY;

    @SuppressWarnings("deprecation")
    public MetricsResult computeMetrics(Context context, Density.FromContext densityHelper) {
        WindowManager windowManager = context.getSystemService(WindowManager.class);
        if (this == LEGACY) {
            Point size = new Point();
            windowManager.getDefaultDisplay().getSize(size);
            return new MetricsResult(new Rect(0, 0, size.x, size.y), densityHelper.densityOf(context).getDensity());
        }
        WindowMetrics metrics = windowManager.getCurrentWindowMetrics();
        float density = this == API34 ? metrics.getDensity() : densityHelper.densityOf(context).getDensity();
        return new MetricsResult(metrics.getBounds(), density);
    }
}
