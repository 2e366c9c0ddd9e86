/*
 * A label and its value on one line (bo6.b): the label, then the value, both in style, spaced by
 * 8 dp; modifier places the line (defaults bit 8: none given).
 */
package unnamed;

import kotlin.Unit;

public final class bo6 {
    private bo6() {
    }

    public static void b(String label, String value, TextStyle style, Modifier modifier, Composer composer, int changed, int defaults) {
        PanelKit.row(composer, (defaults & 8) != 0 ? null : modifier, 8f, c -> {
            PanelKit.text(c, label, style);
            PanelKit.text(c, value, style);
            return Unit.INSTANCE;
        });
    }
}
