/*
 * A label in a row that runs its handler when tapped: name in the given style (over the style in
 * force). The primary label shows in the theme's accent colour, the secondary one in its secondary
 * text colour. ContinuationFunction restarts both.
 */
package unnamed;

public final class RowScopeLabel {
    private RowScopeLabel() {
    }

    public static void renderPrimary(String name, Modifier modifier, TextStyle style, Action handler, Composer composer, int changed) {
        composer.startRestartGroup(-1733925310);
        draw(name, modifier, style, handler, PanelKit.theme(composer).accent.color, composer);
        composer.endRestartGroup().block = new ContinuationFunction(name, modifier, style, handler, changed, 0);
    }

    public static void renderSecondary(String name, Modifier modifier, TextStyle style, Action handler, Composer composer, int changed) {
        composer.startRestartGroup(-1733925311);
        draw(name, modifier, style, handler, ThemeColors.SECONDARY_TEXT, composer);
        composer.endRestartGroup().block = new ContinuationFunction(name, modifier, style, handler, changed, 1);
    }

    private static void draw(String name, Modifier modifier, TextStyle style, Action handler, long color, Composer composer) {
        Modifier base = modifier == null ? Modifier.Companion : modifier;
        ButtonText.Text(name, base.then(new ClickableElement(true, handler)), color, 0L, 0L, 0L, 0, true, 0, 0, style,
                composer, 0, 0, style == null ? 1 << 17 : 0);
    }

    /**
     * A labelled row's label and value (ComposableSwitchLambda kinds 24 and 25): the label in the
     * accent colour (d) or the secondary text colour (c), the value after it, both in style; the
     * label runs handler when tapped (null: not tappable).
     */
    public static void d(String label, String value, TextStyle style, Action handler, Composer composer, int changed) {
        labelled(label, value, style, handler, PanelKit.theme(composer).accent.color, composer);
    }

    public static void c(String label, String value, TextStyle style, Action handler, Composer composer, int changed) {
        labelled(label, value, style, handler, ThemeColors.SECONDARY_TEXT, composer);
    }

    private static void labelled(String label, String value, TextStyle style, Action handler, long color, Composer composer) {
        PanelKit.row(composer, null, 8f, r -> {
            if (handler == null) {
                ButtonText.Text(label, null, color, 0L, 0L, 0L, 0, true, 0, 0, style, r, 0, 0, style == null ? 1 << 17 : 0);
            } else {
                draw(label, null, style, handler, color, r);
            }
            PanelKit.text(r, value, style);
            return kotlin.Unit.INSTANCE;
        });
    }
}
