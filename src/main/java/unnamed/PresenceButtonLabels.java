/*
 * The presence scan options' button labels, made once: Scan now and Allow access.
 */
package unnamed;

public final class PresenceButtonLabels {
    public static final ComposableLambdaImpl scanLabel = ComposableLambdas.label(393540301, "Scan now");
    public static final ComposableLambdaImpl permissionsLabel = ComposableLambdas.label(393540302, "Allow access");

    private PresenceButtonLabels() {
    }
}
