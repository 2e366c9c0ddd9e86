/*
 * Runs ScreenPanelsKt.HistoryPanel again with the arguments it was last called with, when its
 * restart scope is invalidated.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Keeps every argument of one HistoryPanel call, so that a restart repeats the call with identical
 * inputs. Its invoke ignores its second argument and supplies only the composer anew.
 */
public final class HistoryPanelRestarter implements ph1 {
    public final SignalState state;
    public final LocationViewModel viewModel;
    public final Function1 onOpenDetail;
    public final BoundAction onAsk;
    public final HistoryAction onResume;
    public final Function1 onRequest;
    public final Clock onOpenSettings;
    public final Clock onOpenSources;
    /**
     * The changed flags of the original call, passed again on every restart.
     */
    public final int changed;

    public HistoryPanelRestarter(SignalState state, LocationViewModel viewModel, Function1 onOpenDetail, BoundAction onAsk,
            HistoryAction onResume, Function1 onRequest, Clock onOpenSettings, Clock onOpenSources, int changed) {
        this.state = state;
        this.viewModel = viewModel;
        this.onOpenDetail = onOpenDetail;
        this.onAsk = onAsk;
        this.onResume = onResume;
        this.onRequest = onRequest;
        this.onOpenSettings = onOpenSettings;
        this.onOpenSources = onOpenSources;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Bit 0 is forced on before ChangedFlags.update. For example, a stored changed of 4 is
        // passed to update as 5, and a stored 5 stays 5.
        ScreenPanelsKt.HistoryPanel(state, viewModel, onOpenDetail, onAsk, onResume, onRequest, onOpenSettings, onOpenSources,
                (Composer) composer, ChangedFlags.update(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
