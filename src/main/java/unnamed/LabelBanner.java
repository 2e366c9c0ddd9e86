/*
 * Draws a label's content (a composable lambda of composer and changed bits) in a given colour:
 * the colour is provided as the content colour, so the texts and icons inside take it.
 */
package unnamed;

public final class LabelBanner {
    private LabelBanner() {
    }

    public static void show(Object content, long color, Composer composer, int changed) {
        LocalProviders.provide(Locals.contentColor.provides(color), content, composer, 0);
    }
}
