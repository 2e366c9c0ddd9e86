/*
 * The bar style MainActivity builds for the status and navigation bars from two scrim colors and
 * a dark-mode detector; the stylers read it as a BarStyle.
 */
package unnamed;

public final class ScrimStyle extends BarStyle {

    public ScrimStyle(int lightScrim, int darkScrim, ScrimDetector detectDarkMode) {
        super(lightScrim, darkScrim, detectDarkMode);
    }
}
