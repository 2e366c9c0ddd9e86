/*
 * The stored-data section of the overview (ScreenContent, kind 2): how much the device keeps, as
 * the Tools page words it: the store's size and the saved records.
 */
package unnamed;

public final class DetailSection {
    private DetailSection() {
    }

    public static void content(SignalState state, AppService viewModel, Composer composer, int changed) {
        PanelKit.caption(composer, "Stored on this device: " + (state.storageBytes / 1024L) + " KB \u00b7 "
                + DelayUtils.countLabel(state.records.size(), "record"));
    }
}
