/*
 * The selected watch section's button label, made once: Check connection.
 */
package unnamed;

public final class WatchButtonLabels {
    public static final ComposableLambdaImpl checkConnectionLabel = ComposableLambdas.label(393540303, "Check connection");

    private WatchButtonLabels() {
    }
}
