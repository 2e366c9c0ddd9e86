/*
 * A top bar's title slot: the given text drawn in the theme's titleStyle, inside its own group; when asked to draw
 * again it is restarted through ScreenLambda's case 1 with the same text.
 */
package unnamed;

public final class TopBarSlot {
    private TopBarSlot() {
    }

    public static void draw(String text, Composer composer, int changed) {
        composer.startGroup(1193427311);
        int flags = changed | (composer.hasChanged(text) ? 4 : 2);
        if (composer.shouldCompose(flags & 1, (flags & 3) != 2)) {
            TextStyle style = ((ThemeColors) composer.consume(ThemeKey.LocalTheme)).titleStyle;
            ButtonText.Text(text, null, 0L, 0L, 0L, 0L, 0, false, 0, 0, style, composer, flags & 14, 0, 131070);
        } else {
            composer.skipGroup();
        }
        ScopeUpdate scopeUpdate = composer.endGroup();
        if (scopeUpdate == null) {
            return;
        }
        scopeUpdate.updateBlock = new ScreenLambda(text, changed, 1);
    }
}
