/*
 * Button contents of the watch settings screen: GARMIN_BUTTON is the text of the button that opens
 * Garmin Connect (GarminInstallAction).
 */
package unnamed;

public final class WatchButtonContent {
    public static final ComposableLambdaImpl GARMIN_BUTTON = TextSlot.of(-1370481022, "Open Garmin Connect", null);

    private WatchButtonContent() {
    }
}
