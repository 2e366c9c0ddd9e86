/*
 * The style of one system bar: the scrim color for a light background, the scrim color for a dark
 * background, and the detector that tells from the resources whether the background is dark.
 */
package unnamed;

import android.content.res.Resources;

public class BarStyle {

    public final int lightScrim;
    public final int darkScrim;
    public final ScrimDetector detectDarkMode;

    public BarStyle(int lightScrim, int darkScrim, ScrimDetector detectDarkMode) {
        this.lightScrim = lightScrim;
        this.darkScrim = darkScrim;
        this.detectDarkMode = detectDarkMode;
    }

    /** The scrim drawn behind the bar: the dark one on a dark background, else the light one. */
    public final int scrim(boolean isDark) {
        return isDark ? this.darkScrim : this.lightScrim;
    }

    public final boolean isDark(Resources resources) {
        return this.detectDarkMode.isDark(resources);
    }
}
