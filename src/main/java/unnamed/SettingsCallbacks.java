/*
 * A settings picker's choice saved into the settings. Kind 8, the only kind built, is the watch
 * picker: the watch id picked ("" for none) becomes the settings' watchId.
 */
package unnamed;

import kotlin.Unit;

public final class SettingsCallbacks implements mh1 {
    public final AppService service;
    public final SignalSettings settings;
    public final int kind;

    public SettingsCallbacks(AppService service, SignalSettings settings, int kind) {
        this.service = service;
        this.settings = settings;
        this.kind = kind;
    }

    @Override
    public Object G(Object value) {
        // Mask bit 7 clear: only watchId takes the argument.
        SignalSettings updated = SignalSettings.copy$default(settings, false, false, 0, null, null, null, null, (String) value, null,
                false, false, false, null, null, null, null, null, null, 0, false, false, 0, false, null, 16777087);
        service.updateSettings(updated, null);
        return Unit.INSTANCE;
    }
}
