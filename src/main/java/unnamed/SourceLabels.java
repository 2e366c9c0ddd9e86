/*
 * The button labels of the collection sources section (ScreenContent kind 4): requestLabel on the
 * requestPermissions button, settingsLabel on the openPermissionSettings one. They are the same
 * labels the sources list's buttons show (ComposeSupport.SECOND and THIRD).
 */
package unnamed;

public final class SourceLabels {
    public static final ComposableLambdaImpl requestLabel = ComposeSupport.SECOND;
    public static final ComposableLambdaImpl settingsLabel = ComposeSupport.THIRD;

    private SourceLabels() {
    }
}
