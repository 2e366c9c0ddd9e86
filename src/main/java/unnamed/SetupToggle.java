/*
 * The answer-provider settings' two switches, saved as they are flipped (kind fixed at
 * construction): kind 5 "Disable Home agent controls" keeps homeToolsDisabled; kind 6 "Enable
 * native tools for this model" keeps, when on, the saved provider, model and endpoint joined by
 * "|" as the setup the native tools were enabled for (homeToolsVerifiedFor), so a change of any of
 * them turns it off again; off keeps "".
 */
package unnamed;

public final class SetupToggle implements Callback2 {
    /** The copy$default bits that keep every setting but homeToolsDisabled (bit 22) or homeToolsVerifiedFor (bit 23). */
    private static final int KEEP_BUT_DISABLED = 0xFFFFFF & ~(1 << 22);
    private static final int KEEP_BUT_VERIFIED = 0xFFFFFF & ~(1 << 23);

    public final AppService scope;
    public final SignalSettings settings;
    public final int kind;

    public SetupToggle(AppService scope, SignalSettings settings, int kind) {
        this.scope = scope;
        this.settings = settings;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object on) {
        boolean checked = (Boolean) on;
        SignalSettings next = kind == 5
                ? SignalSettings.copy$default(settings, false, false, 0, null, null, null, null, null, null, false, false, false, null,
                        null, null, null, null, null, 0, false, false, 0, checked, null, KEEP_BUT_DISABLED)
                : SignalSettings.copy$default(settings, false, false, 0, null, null, null, null, null, null, false, false, false, null,
                        null, null, null, null, null, 0, false, false, 0, false,
                        checked ? settings.provider + "|" + settings.model + "|" + settings.endpoint : "", KEEP_BUT_VERIFIED);
        scope.saveSettings(next, null);
        return UnitResult.INSTANCE;
    }
}
