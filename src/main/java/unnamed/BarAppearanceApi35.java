/*
 * Bar appearance from API 35: the window's insets controller, as from API 30.
 */
package unnamed;

import android.view.Window;

public final class BarAppearanceApi35 extends BarAppearanceApi30 {

    public BarAppearanceApi35(Window window) {
        super(window);
    }
}
