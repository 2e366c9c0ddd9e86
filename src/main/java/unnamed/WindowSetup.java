/*
 * Whether a window's decor view fits the system windows (keeps its content out from under the
 * bars) or lays the content out behind them.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.Window;

public final class WindowSetup {

    private WindowSetup() {
    }

    public static void setFitsSystemWindows(Window window, boolean fits) {
        if (Build.VERSION.SDK_INT >= 30) {
            window.setDecorFitsSystemWindows(fits);
        } else {
            // Before API 30 the layout flags of the decor view's system UI visibility say it.
            View decorView = window.getDecorView();
            int flags = decorView.getSystemUiVisibility();
            int layoutFlags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            decorView.setSystemUiVisibility(fits ? flags & ~layoutFlags : flags | layoutFlags);
        }
    }
}
