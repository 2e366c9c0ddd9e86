/*
 * Bar appearance before API 30: the light status and navigation bar flags of the decor view's
 * system UI visibility.
 */
package unnamed;

import android.view.View;
import android.view.Window;

public final class BarAppearanceLegacy extends BarAppearance {

    public final Window window;

    public BarAppearanceLegacy(Window window) {
        this.window = window;
    }

    @Override
    public void setLightStatusBars(boolean light) {
        setFlag(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, light);
    }

    @Override
    public void setLightNavigationBars(boolean light) {
        setFlag(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR, light);
    }

    private void setFlag(int flag, boolean on) {
        View decorView = this.window.getDecorView();
        int flags = decorView.getSystemUiVisibility();
        decorView.setSystemUiVisibility(on ? flags | flag : flags & ~flag);
    }
}
