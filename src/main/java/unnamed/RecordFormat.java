/*
 * How a saved record's header shows it: formatTime its time (local date and time, as
 * ScreenPanelsKt.formatTimestamp gives), sourceName what made it (the provider's label, as
 * ScreenPanelsKt.providerLabel gives) and title its title line in the theme's title style.
 */
package unnamed;

public final class RecordFormat {
    private RecordFormat() {
    }

    public static String formatTime(long epochMillis) {
        return ScreenPanelsKt.formatTimestamp(epochMillis);
    }

    public static String sourceName(String source) {
        return ScreenPanelsKt.providerLabel(source);
    }

    public static void title(String title, Composer composer, int changed) {
        PanelKit.text(composer, title, PanelKit.theme(composer).titleStyle);
    }
}
