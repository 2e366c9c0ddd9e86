/*
 * The root screen inside SettingsProvider's locals: ConversationScreen, in the wide layout when the
 * window is at least 600 dp wide.
 */
package unnamed;

import android.content.Context;

public final class ThemedContent implements ph1 {
    public final boolean standalone;
    public final LocationViewModel viewModel;
    public final Clock onExit;

    public ThemedContent(boolean standalone, LocationViewModel viewModel, Clock onExit) {
        this.standalone = standalone;
        this.viewModel = viewModel;
        this.onExit = onExit;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        Context context = (Context) c.consume(Locals.context);
        boolean wide = context.getResources().getConfiguration().screenWidthDp >= 600;
        ScreenPanelsKt.ConversationScreen(viewModel, standalone, onExit, wide, c, 0);
        return kotlin.Unit.INSTANCE;
    }
}
