/*
 * A titled line of a screen: tag in the theme's label style, or, when not enabled, faded in its
 * secondary text colour. ScreenInvoker restarts it.
 */
package unnamed;

public final class ScreenContentKt {
    private ScreenContentKt() {
    }

    public static void Content(Modifier modifier, ThemeColors theme, String tag, boolean enabled, Composer composer, int changed) {
        composer.startRestartGroup(1927391523);
        TextStyle style = enabled ? theme.labelStyle : theme.secondaryTextColor;
        ButtonText.Text(tag, modifier, 0L, 0L, 0L, 0L, 0, true, 0, 0, style, composer, 0, 0, modifier == null ? 2 : 0);
        composer.endRestartGroup().block = new ScreenInvoker(modifier, theme, tag, enabled, changed);
    }
}
