/*
 * Runs ScreenPanelsKt.AskSavePanel again with the arguments it was last called with, when its
 * restart scope is invalidated (from its panel-mode exit, 0, or its common exit, 1).
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Holds all the arguments of one AskSavePanel call so the restart scope can run it again
 * unchanged. invoke takes only the composer from the scope and passes the stored values back in
 * their original order.
 */
public final class AskPanelRestarter implements ph1 {
    public final SignalState settings;
    public final LocationViewModel viewModel;
    public final String currentId;
    public final AskAction onSubmit;
    public final boolean wideLayout;
    public final AskSaveAction onSaveReply;
    public final boolean saving;
    public final AskAction onSaveDraft;
    public final Function1 onOpenDetail;
    public final Clock onOpenHistory;
    public final Clock onOpenSources;
    public final Clock onOpenSettings;
    public final BoundAction onUseAnswer;
    /**
     * The caller's changed flags from the first call. invoke reuses these and does not read its
     * second argument.
     */
    public final int changed;
    public final int exit;

    public AskPanelRestarter(SignalState settings, LocationViewModel viewModel, String currentId, AskAction onSubmit, boolean wideLayout,
            AskSaveAction onSaveReply, boolean saving, AskAction onSaveDraft, Function1 onOpenDetail, Clock onOpenHistory,
            Clock onOpenSources, Clock onOpenSettings, BoundAction onUseAnswer, int changed, int exit) {
        this.settings = settings;
        this.viewModel = viewModel;
        this.currentId = currentId;
        this.onSubmit = onSubmit;
        this.wideLayout = wideLayout;
        this.onSaveReply = onSaveReply;
        this.saving = saving;
        this.onSaveDraft = onSaveDraft;
        this.onOpenDetail = onOpenDetail;
        this.onOpenHistory = onOpenHistory;
        this.onOpenSources = onOpenSources;
        this.onOpenSettings = onOpenSettings;
        this.onUseAnswer = onUseAnswer;
        this.changed = changed;
        this.exit = exit;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Bit 0 is ORed in before ChangedFlags.update, so stored changed 6 is passed on as
        // update(7). The restarted call gets exactly the same arguments otherwise.
        ScreenPanelsKt.AskSavePanel(settings, viewModel, currentId, onSubmit, wideLayout, onSaveReply, saving, onSaveDraft, onOpenDetail,
                onOpenHistory, onOpenSources, onOpenSettings, onUseAnswer, (Composer) composer, ChangedFlags.update(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
