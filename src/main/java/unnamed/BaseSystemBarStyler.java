/*
 * Styles a window's system bars edge to edge; this base form serves API levels below 28. The
 * content is laid out behind the bars, each bar gets its style's scrim for a light or dark
 * background, and the bar icons are dark on a light background. Subclasses for newer API levels
 * change the setup and the window's display cutout mode.
 */
package unnamed;

import android.view.View;
import android.view.Window;

public class BaseSystemBarStyler {

    public void apply(BarStyle statusStyle, BarStyle navigationStyle, Window window, View view, boolean statusDark, boolean navigationDark) {
        WindowSetup.setFitsSystemWindows(window, false);
        window.setStatusBarColor(statusStyle.scrim(statusDark));
        window.setNavigationBarColor(navigationStyle.scrim(navigationDark));
        BarAppearance appearance = new BarAppearanceLegacy(window);
        appearance.setLightStatusBars(!statusDark);
        appearance.setLightNavigationBars(!navigationDark);
    }

    /**
     * Lets the window's content extend into display cutouts. Cutout modes arrive with API 28, so
     * below it the window keeps its layout and there is nothing to set.
     */
    public void apply(Window window) {
    }
}
