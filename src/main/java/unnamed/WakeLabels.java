/*
 * The button labels of the wake listening row (ScreenContent kind 7): startLabel on the
 * startWakeListening button (shown while listening is stopped, failed or denied), stopLabel on
 * stopWakeListening, settingsLabel on openPermissionSettings (ComposeSupport.THIRD's label).
 */
package unnamed;

public final class WakeLabels {
    public static final ComposableLambdaImpl startLabel = TextSlot.of(1625068113, "Start wake listening", null);
    public static final ComposableLambdaImpl stopLabel = TextSlot.of(1625186099, "Stop wake listening", null);
    public static final ComposableLambdaImpl settingsLabel = ComposeSupport.THIRD;

    private WakeLabels() {
    }
}
