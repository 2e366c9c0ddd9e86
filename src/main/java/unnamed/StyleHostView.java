/*
 * A hidden view on the decor view that carries a SystemBarsApplier and runs it again whenever the
 * configuration changes, so the bars follow a switch between light and dark mode.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.view.View;

public final class StyleHostView extends View {

    public final SystemBarsApplier applier;

    public StyleHostView(SystemBarsApplier applier, Context context) {
        super(context);
        this.applier = applier;
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        this.applier.run();
    }
}
