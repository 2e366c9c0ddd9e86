/*
 * How window metrics are computed (androidx.window's calculator): densityHelper gives the density
 * of a context's display for the metrics.
 */
package unnamed;

public final class MetricsSettings {
    public final Density.FromContext densityHelper;

    public MetricsSettings(Density.FromContext densityHelper) {
        this.densityHelper = densityHelper;
    }
}
