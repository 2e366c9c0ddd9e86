/*
 * The line under a record detail's heading (kind 1): the record's kind and where it came from
 * (source, the provider's name and model), then any warnings saved with it. The view model is the
 * one the detail runs on.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.Unit;

public final class TopBarComposable implements qh1 {
    public final CellRecord record;
    public final SignalState state;
    public final AppService viewModel;
    public final int kind;

    public TopBarComposable(CellRecord record, SignalState state, AppService viewModel, int kind) {
        this.record = record;
        this.state = state;
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object A(Object scope, Object composer, Object changed) {
        Composer c = (Composer) composer;
        if (c.shouldExecute((Integer) changed & 1, ((Integer) changed & 17) != 16)) {
            ArrayList<String> parts = new ArrayList<>();
            parts.add(StringBytes.replace(record.kind, '_', ' '));
            if (record.source != null && !TextChecks.isBlank(record.source)) {
                parts.add(RecordFormat.sourceName(record.source));
            }
            if (!TextChecks.isBlank(record.provider)) {
                parts.add(ScreenPanelsKt.providerLabel(record.provider));
            }
            if (!TextChecks.isBlank(record.model)) {
                parts.add(record.model);
            }
            PanelKit.caption(c, String.join(" \u00b7 ", parts));
            for (String warning : record.warnings) {
                c.startReplaceGroup(warning.hashCode());
                PanelKit.text(c, warning, PanelKit.theme(c).captionStyle);
                c.endReplaceGroup();
            }
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
