/*
 * Columns.columnPolicy under the names other screens call it by (measurePolicy too), and apply:
 * the collection state controls, the observation settings a SignalSettings holds (how often a
 * reading is taken, whether it is analysed on the device or by the model, and every how many
 * captures), each change saved through the view model.
 */
package unnamed;

import kotlin.Unit;

public final class StateHelper extends Columns {
    private StateHelper() {
    }

    public static ColumnPolicy measurePolicy(Arrangement arrangement, Composer composer, int changed) {
        return columnPolicy(arrangement, composer, changed);
    }

    /**
     * The observation settings of state's settings as a column: the mode, the interval in minutes
     * (1 to 1440) and the analysis cadence in captures (1 to 60) with buttons that step them, and
     * the two analysis switches. The buttons are off while the state is busy.
     */
    public static void apply(SignalState state, AppService viewModel, Composer composer, int changed) {
        SignalSettings settings = state.settings;
        boolean enabled = !state.busy;
        composer.startReplaceableGroup(-1520434876);
        PanelKit.column(composer, null, 8f, c -> {
            PanelKit.caption(c, "Observation mode: " + settings.observationMode);
            PanelKit.row(c, null, 8f, r -> {
                PanelKit.text(r, "Every " + DelayUtils.plural(settings.observationIntervalMinutes, "minute"), null);
                PanelKit.outlinedButton(r, "-", save(viewModel, settings, Math.max(1, settings.observationIntervalMinutes - 1),
                        settings.observationLocalAnalysis, settings.observationModelAnalysis, settings.observationAnalysisEveryCaptures), enabled);
                PanelKit.outlinedButton(r, "+", save(viewModel, settings, Math.min(1440, settings.observationIntervalMinutes + 1),
                        settings.observationLocalAnalysis, settings.observationModelAnalysis, settings.observationAnalysisEveryCaptures), enabled);
                return Unit.INSTANCE;
            });
            PanelKit.outlinedButton(c, settings.observationLocalAnalysis ? "Local analysis: on" : "Local analysis: off",
                    save(viewModel, settings, settings.observationIntervalMinutes, !settings.observationLocalAnalysis,
                            settings.observationModelAnalysis, settings.observationAnalysisEveryCaptures), enabled);
            PanelKit.outlinedButton(c, settings.observationModelAnalysis ? "Model analysis: on" : "Model analysis: off",
                    save(viewModel, settings, settings.observationIntervalMinutes, settings.observationLocalAnalysis,
                            !settings.observationModelAnalysis, settings.observationAnalysisEveryCaptures), enabled);
            PanelKit.row(c, null, 8f, r -> {
                PanelKit.text(r, "Analyse every " + DelayUtils.plural(settings.observationAnalysisEveryCaptures, "capture"), null);
                PanelKit.outlinedButton(r, "-", save(viewModel, settings, settings.observationIntervalMinutes, settings.observationLocalAnalysis,
                        settings.observationModelAnalysis, Math.max(1, settings.observationAnalysisEveryCaptures - 1)), enabled);
                PanelKit.outlinedButton(r, "+", save(viewModel, settings, settings.observationIntervalMinutes, settings.observationLocalAnalysis,
                        settings.observationModelAnalysis, Math.min(60, settings.observationAnalysisEveryCaptures + 1)), enabled);
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        });
        composer.endReplaceableGroup(false);
    }

    /** A button action saving settings with the observation fields given (every other one kept). */
    private static kotlin.jvm.functions.Function0<Object> save(AppService viewModel, SignalSettings settings, int intervalMinutes,
            boolean localAnalysis, boolean modelAnalysis, int everyCaptures) {
        // Bits 18 to 21 clear: interval, local analysis, model analysis and cadence take the
        // arguments; every other bit set keeps the current field.
        int keep = 0xFFFFFF & ~(0xF << 18);
        return PanelKit.action(() -> viewModel.saveSettings(SignalSettings.copy$default(settings, false, false, 0, null, null, null,
                null, null, null, false, false, false, null, null, null, null, null, null, intervalMinutes, localAnalysis,
                modelAnalysis, everyCaptures, false, null, keep), null));
    }
}
