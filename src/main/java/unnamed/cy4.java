/*
 * The confirm action of the settings' "Remove answer key?" request (kind 2, the one the provider
 * settings build): it removes the stored answer key of the provider the saved settings name, so
 * that provider is no longer configured.
 */
package unnamed;

import kotlin.Unit;

public final class cy4 implements ch1 {
    public final AppService app;
    public final SignalSettings settings;
    public final int kind;

    public cy4(AppService app, SignalSettings settings, int kind) {
        this.app = app;
        this.settings = settings;
        this.kind = kind;
    }

    @Override
    public Object h() {
        app.removeAnswerKey(settings.provider);
        return Unit.INSTANCE;
    }
}
