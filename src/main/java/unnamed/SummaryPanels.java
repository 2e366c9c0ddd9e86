/*
 * The analysis part of a saved record's page, when the record can be analysed: its summary and
 * detail text (a note when it has none yet) and an Analyze button that runs onAnalyze, enabled
 * while nothing else is running.
 */
package unnamed;

import kotlin.Unit;

public final class SummaryPanels {
    private SummaryPanels() {
    }

    public static void recordSummary(CellRecord record, SignalState state, Action onAnalyze, Composer composer, int changed) {
        PanelKit.column(composer, null, 8f, c -> {
            boolean empty = true;
            if (!record.summary.isBlank()) {
                PanelKit.text(c, record.summary, null);
                empty = false;
            }
            if (!record.detail.isBlank()) {
                PanelKit.caption(c, record.detail);
                empty = false;
            }
            if (empty) {
                PanelKit.caption(c, "No analysis of these readings yet.");
            }
            PanelKit.button(c, "Analyze", onAnalyze, !state.busy);
            return Unit.INSTANCE;
        });
    }
}
