/*
 * Runs ScreenPanelsKt.SettingsPanel again with the arguments it was last called with, when its
 * restart scope is invalidated (whichever of its exits, 1 to 3, installed it).
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class SettingsPanelRestarter implements ph1 {
    public final SignalState state;
    public final LocationViewModel viewModel;
    public final Clock onExit;
    public final Function1 onPendingRequest;
    public final int changed;
    public final int exit;

    public SettingsPanelRestarter(SignalState state, LocationViewModel viewModel, Clock onExit, Function1 onPendingRequest, int changed,
            int exit) {
        this.state = state;
        this.viewModel = viewModel;
        this.onExit = onExit;
        this.onPendingRequest = onPendingRequest;
        this.changed = changed;
        this.exit = exit;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        ScreenPanelsKt.SettingsPanel(state, viewModel, onExit, onPendingRequest, (Composer) composer, ChangedFlags.update(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
