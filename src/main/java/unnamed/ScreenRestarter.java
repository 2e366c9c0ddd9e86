/*
 * Runs ScreenPanelsKt.ConversationScreen again with the arguments it was last called with, when
 * its restart scope is invalidated (whichever of its exits, 0 to 2, installed it).
 */
package unnamed;

public final class ScreenRestarter implements ph1 {
    public final LocationViewModel viewModel;
    public final boolean standalone;
    public final Clock onExit;
    public final boolean wideLayout;
    public final int changed;
    public final int exit;

    public ScreenRestarter(LocationViewModel viewModel, boolean standalone, Clock onExit, boolean wideLayout, int changed, int exit) {
        this.viewModel = viewModel;
        this.standalone = standalone;
        this.onExit = onExit;
        this.wideLayout = wideLayout;
        this.changed = changed;
        this.exit = exit;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        ScreenPanelsKt.ConversationScreen(viewModel, standalone, onExit, wideLayout, (Composer) composer, ChangedFlags.update(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
