/*
 * Bar appearance from API 30: the light status and navigation bar appearance bits of the window's
 * insets controller.
 */
package unnamed;

import android.view.Window;
import android.view.WindowInsetsController;

public class BarAppearanceApi30 extends BarAppearance {

    public final Window window;

    public BarAppearanceApi30(Window window) {
        this.window = window;
    }

    @Override
    public void setLightStatusBars(boolean light) {
        setAppearance(WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS, light);
    }

    @Override
    public void setLightNavigationBars(boolean light) {
        setAppearance(WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS, light);
    }

    private void setAppearance(int bit, boolean on) {
        // Only the given bit changes; the mask leaves the other appearance bits as they are.
        this.window.getInsetsController().setSystemBarsAppearance(on ? bit : 0, bit);
    }
}
