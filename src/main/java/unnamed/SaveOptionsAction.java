/*
 * The collection settings' Save options button: stores the observation options shown in the form
 * into the app's settings. modeState holds the observation mode ("fixed" or another), fixedValue
 * the minutes between samples in fixed mode, settingState whether captures are analysed on the
 * phone, limitState whether a model analyses every limitValue captures. A value left empty (null)
 * keeps the one already saved.
 */
package unnamed;

import kotlin.Unit;

public final class SaveOptionsAction implements ch1 {
    public final AppService service;
    public final SignalState state;
    public final Integer fixedValue;
    public final Integer limitValue;
    public final u83 modeState;
    public final u83 settingState;
    public final u83 limitState;

    public SaveOptionsAction(AppService service, SignalState state, Integer fixedValue, Integer limitValue, u83 modeState,
            u83 settingState, u83 limitState) {
        this.service = service;
        this.state = state;
        this.fixedValue = fixedValue;
        this.limitValue = limitValue;
        this.modeState = modeState;
        this.settingState = settingState;
        this.limitState = limitState;
    }

    @Override
    public Object invoke() {
        SignalSettings settings = state.settings;
        int interval = fixedValue != null ? fixedValue : settings.observationIntervalMinutes;
        int every = limitValue != null ? limitValue : settings.observationAnalysisEveryCaptures;
        // Mask bits 17 to 21 clear: the five observation options take the form's values.
        SignalSettings updated = SignalSettings.copy$default(settings, false, false, 0, null, null, null, null, null, null, false,
                false, false, null, null, null, null, null, (String) modeState.getValue(), interval,
                (Boolean) settingState.getValue(), (Boolean) limitState.getValue(), every, false, null, 12713983);
        service.updateSettings(updated, null);
        return Unit.INSTANCE;
    }
}
