/*
 * The window metrics settings in use: density read from the context's resources.
 */
package unnamed;

public final class MetricsProvider {
    public static final MetricsSettings settings = new MetricsSettings(Density::fromContext);

    private MetricsProvider() {
    }
}
