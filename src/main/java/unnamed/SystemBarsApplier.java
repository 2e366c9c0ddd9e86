/*
 * Styles an activity's system bars with a styler and the status and navigation bar styles. Each
 * run reads from the view's resources whether each bar sits on a dark background, so running it
 * again after a configuration change (night mode switched) restyles the bars to match.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

public final class SystemBarsApplier implements Runnable {

    public final BaseSystemBarStyler styler;
    public final BarStyle statusStyle;
    public final BarStyle navigationStyle;
    public final Activity activity;
    public final View view;
    /** Kind 1, the one the app builds, styles the activity's own window. */
    public final int kind;

    public SystemBarsApplier(BaseSystemBarStyler styler, BarStyle statusStyle, BarStyle navigationStyle, Activity activity, View view, int kind) {
        this.styler = styler;
        this.statusStyle = statusStyle;
        this.navigationStyle = navigationStyle;
        this.activity = activity;
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 1:
                boolean statusDark = this.statusStyle.isDark(this.view.getResources());
                boolean navigationDark = this.navigationStyle.isDark(this.view.getResources());
                this.styler.apply(this.statusStyle, this.navigationStyle, this.activity.getWindow(), this.view, statusDark, navigationDark);
                return;
            default:
                throw new IllegalStateException("No bar styling of kind " + this.kind);
        }
    }
}
