/*
 * An icon slot whose icon is a text glyph: the given text drawn in the theme's labelStyle, inside its own group; when asked to draw
 * again it is restarted through ScreenLambda's case 2 with the same text. render draws a labelled icon.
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

    /**
     * A labelled icon: the icon content centred in a 40 dp box filled in shape (default: round)
     * with a 12% tint of colors' content colour, and text below it in style, in that colour, in a
     * column placed by modifier. SwitchInvoker (variant 1) restarts it.
     */
    public static void render(String text, ph1 icon, TextStyle style, Modifier2 modifier, Shape shape, ColorPalette colors,
                              Composer composer, int changed) {
        composer.startRestartGroup(1193427313);
        long color = colors == null ? ThemeColors.ON_BACKGROUND : colors.onBackground();
        Modifier2 iconBox = Modifier.Companion.then(new SizeElement(40f, 40f, Float.NaN, Float.NaN, true))
                .then(new BackgroundElement(ColorValues.withAlpha(color, 0.12f), shape == null ? new CornerShape(20f) : shape));
        UiLayout.layout(composer, Columns.columnPolicy(new Spacing(4f, null), composer, 0), modifier == null ? Modifier.Companion : modifier,
                (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, i) -> {
                    UiLayout.layout((Composer) c, BoxPolicies.boxPolicy(Alignments.center, false), iconBox,
                            (kotlin.jvm.functions.Function2<Object, Object, Object>) (inner, j) -> {
                                if (icon != null) {
                                    icon.invoke(inner, 0);
                                }
                                return kotlin.Unit.INSTANCE;
                            });
                    ButtonText.Text(text, null, color, 0L, 0L, 0L, 0, true, 0, 0, style, (Composer) c, 0, 0, 2);
                    return kotlin.Unit.INSTANCE;
                });
        composer.endRestartGroup().block = new SwitchInvoker(text, icon, style, modifier, shape, colors, changed, 1);
    }
}
