/*
 * Constraints helper for weighted row and column children that must fill their share: the bounds
 * are packed as given (minWidth, maxWidth, minHeight, maxHeight).
 */
package unnamed;

public final class ModelStatusText {
    private ModelStatusText() {
    }

    public static long createRtlConstraints(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return Constraints.create(minWidth, maxWidth, minHeight, maxHeight);
    }

    /**
     * A status block: the label in style over the status value in the theme's caption style;
     * modifier places it (defaults bit 8: none given).
     */
    public static void a(String label, String status, TextStyle style, Modifier modifier, Composer composer, int changed, int defaults) {
        PanelKit.column(composer, (defaults & 8) != 0 ? null : modifier, 2f, c -> {
            PanelKit.text(c, label, style);
            PanelKit.caption(c, status);
            return kotlin.Unit.INSTANCE;
        });
    }
}
