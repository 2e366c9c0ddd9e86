/*
 * The record list page (records and captures): every saved record, newest first, each opening its
 * detail, under a back button.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ListScreens {
    private ListScreens() {
    }

    public static void RecordList(SignalState state, LocationViewModel viewModel, Clock onBack, Function1 onOpenDetail, Composer composer,
            int changed) {
        composer.startReplaceGroup(-1553460318);
        PanelKit.page(composer, c -> {
            PanelKit.row(c, null, 8f, row -> {
                IconButtons.iconButton(onBack, null, true, null, null, null, SharedLambdas.backIcon, row, 0, 0);
                ScreenPanelsKt.SectionHeading("Saved records", row, 6);
                return Unit.INSTANCE;
            });
            PanelKit.caption(c, DelayUtils.countLabel(state.records.size(), "saved record"));
            MainScreens.recordButtons(c, MainScreens.latest(state.records, Integer.MAX_VALUE), onOpenDetail, "Nothing saved yet.");
            return Unit.INSTANCE;
        });
        composer.endReplaceGroup();
    }
}
