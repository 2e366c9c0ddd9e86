/*
 * The tools pages. ToolsScreen: the field test, stopping the work running, the health and storage
 * status, and closing the app. WatchScreen: the watches known and what they may change.
 * FieldTestPanel: the Live view scan of the radios around the phone (the live signals panel:
 * whether it runs and what the last scan found, recently and earlier; starting and stopping it;
 * what the signals are and the radios' permissions), with notes for the test kept in the field
 * draft while the app runs.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ToolScreens {
    private ToolScreens() {
    }

    public static void ToolsScreen(SignalState state, LocationViewModel viewModel, Function1 onOpenDetail, Clock onBack, Clock onExit,
            Clock onOpenFieldTest, Composer composer, int changed) {
        composer.startReplaceGroup(1288409154);
        PanelKit.page(composer, c -> {
            header(c, "Tools", onBack);
            PanelKit.button(c, "Field test", onOpenFieldTest, true);
            // The station's own cancel command (SignalStationActions 20: AppService.cancel).
            PanelKit.outlinedButton(c, "Stop the work running", new SignalStationActions(viewModel, 20), state.busy);
            PanelKit.caption(c, state.healthStatus);
            PanelKit.caption(c, "Stored on this device: " + (state.storageBytes / 1024L) + " KB \u00b7 "
                    + DelayUtils.countLabel(state.records.size(), "record"));
            PanelKit.textButton(c, "Close Signal Station", onExit);
            return Unit.INSTANCE;
        });
        composer.endReplaceGroup();
    }

    public static void WatchScreen(SignalState state, LocationViewModel viewModel, Clock onBack, Composer composer, int changed) {
        composer.startReplaceGroup(-1019352279);
        PanelKit.page(composer, c -> {
            header(c, "Watch", onBack);
            PanelKit.text(c, state.watches.isEmpty() ? "No watch is connected." : DelayUtils.countLabel(state.watches.size(), "watch")
                    + " connected.", null);
            PanelKit.caption(c, state.watchCapabilities.editable ? "Settings can be changed from the watch."
                    : "Settings can be changed only on this phone.");
            return Unit.INSTANCE;
        }, new SignalSettingsScreen(state.settings, state, viewModel, 3)); // the watch picker and its connection check
        composer.endReplaceGroup();
    }

    public static void FieldTestPanel(SignalState state, LocationViewModel viewModel, LoadState draft, Clock onClose, Composer composer,
            int changed) {
        composer.startReplaceGroup(-431067525);
        LiveState live = state.live;
        PanelKit.page(composer, c -> {
            PanelKit.row(c, null, 8f, row -> {
                IconButtons.iconButton(onClose, null, true, null, null, null, SharedLambdas.closeIcon, row, 0, 0);
                ScreenPanelsKt.SectionHeading("Field test", row, 6);
                return Unit.INSTANCE;
            });
            ArrayList all = viewModel.liveItems(live);
            ArrayList recent = new ArrayList();
            for (Object item : all) {
                if (((ScoredItem) item).isValidAt(viewModel.now())) {
                    recent.add(item);
                }
            }
            new ScreenContentLambda2(live, recent, all, 1).invoke(null, c, 0);
            PanelKit.caption(c, DelayUtils.countLabel(live.items.size(), "reading") + " \u00b7 " + live.newCount + " new"
                    + (live.omittedCount > 0 ? " \u00b7 " + live.omittedCount + " left out" : ""));
            // Starting and stopping are the Live view's own (DispatchTask, kind 4): it scans the radios chosen in Sources, or stops a scan running.
            PanelKit.button(c, "Start scanning", (Function0<Object>) () -> new DispatchTask(4, live, viewModel).run(), !live.scanning);
            PanelKit.outlinedButton(c, "Stop the scan", new DispatchTask(4, live, viewModel), live.scanning);
            SettingsFormContent.field(c, "Notes for this test", draft.note);
            new ScreenContentLambda2(live, viewModel, null, 5).invoke(null, c, 0);
            return Unit.INSTANCE;
        });
        composer.endReplaceGroup();
    }

    /** A page's back button and heading. */
    static void header(Composer c, String title, Clock onBack) {
        PanelKit.row(c, null, 8f, row -> {
            IconButtons.iconButton(onBack, null, true, null, null, null, SharedLambdas.backIcon, row, 0, 0);
            ScreenPanelsKt.SectionHeading(title, row, 0);
            return Unit.INSTANCE;
        });
    }
}
