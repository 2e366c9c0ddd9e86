/*
 * Lays a window out edge to edge with transparent bars. It stops the window from fitting system
 * windows, sets both bar colors to 0, and prepares the flags for each bar. It then picks a
 * bar-appearance helper by API level (35 and up, 30 to 34, or older) to set the icon style.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.Window;

public class SystemBarStyler extends EdgeToEdgeBase {

	@Override
	public void apply(BarStyle statusStyle, BarStyle navigationStyle, Window window, View view, boolean statusDark, boolean navigationDark) {
		// The two BarStyle arguments are only checked for null and are not used otherwise.
		statusStyle.getClass();
		navigationStyle.getClass();
		window.getClass();
		view.getClass();

        WindowSetup.setFitsSystemWindows(window, false);
		window.setStatusBarColor(0);
		window.setNavigationBarColor(0);
        WindowFlags.prepareStatusBar(window);
        WindowFlags.prepareNavigationBar(window);
		
        int i = Build.VERSION.SDK_INT;
		BarAppearance appearance;
        if (i >= 35) {
            appearance = new BarAppearanceApi35(window);
        } else if (i >= 30) {
            appearance = new BarAppearanceApi30(window);
        } else {
            appearance = new BarAppearanceLegacy(window);
        }
		// Light appearance is the inverse of the dark flags: statusDark true leads to
		// setLightStatusBars(false).
		appearance.setLightStatusBars(!statusDark);
		appearance.setLightNavigationBars(!navigationDark);
    }
}
