/*
 * An icon slot whose icon is a text glyph: the given text drawn in the theme's labelStyle, inside its own group; when asked to draw
 * again it is restarted through ScreenLambda's case 2 with the same text.
 */
package unnamed;

public final class IconSlot {
    private IconSlot() {
    }

    public static void draw(String text, Composer composer, int changed) {
        composer.startGroup(1193427312);
        int flags = changed | (composer.hasChanged(text) ? 4 : 2);
        if (composer.shouldCompose(flags & 1, (flags & 3) != 2)) {
            TextStyle style = ((ThemeColors) composer.consume(ThemeKey.LocalTheme)).labelStyle;
            ButtonText.Text(text, null, 0L, 0L, 0L, 0L, 0, false, 0, 0, style, composer, flags & 14, 0, 131070);
        } else {
            composer.skipGroup();
        }
        ScopeUpdate scopeUpdate = composer.endGroup();
        if (scopeUpdate == null) {
            return;
        }
        scopeUpdate.updateBlock = new ScreenLambda(text, changed, 2);
    }

    /**
     * The glyph text in style, said to a screen reader as description (null: the text itself);
     * modifier places it (defaults bit 4: none given).
     */
    public static void f(String text, String description, Modifier modifier, TextStyle style, Composer composer, int changed, int defaults) {
        Modifier base = (defaults & 4) != 0 || modifier == null ? Modifier.Companion : modifier;
        Modifier said = description == null ? base : Semantics.clearAndSet(base, new SwitchSemantics(description, 0));
        ButtonText.Text(text, said, 0L, 0L, 0L, 0L, 0, false, 0, 0, style, composer, 0, 0, 131068);
    }
}
