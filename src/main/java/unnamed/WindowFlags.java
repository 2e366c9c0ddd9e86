/*
 * Readies a window's status and navigation bars for colors set on the window (API 29 and up): the
 * translucent flag is cleared and the window draws the bar backgrounds itself. The status bar gets
 * no contrast scrim from the system; the navigation bar keeps it, so a transparent navigation bar
 * stays readable over the content.
 */
package unnamed;

import android.view.Window;
import android.view.WindowManager;

public final class WindowFlags {

    private WindowFlags() {
    }

    public static void prepareStatusBar(Window window) {
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarContrastEnforced(false);
    }

    public static void prepareNavigationBar(Window window) {
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setNavigationBarContrastEnforced(true);
    }
}
