/*
 * The icon button (IconButtons.iconButton) and the outlined button (IconButtons.outlinedButton) under
 * the names some screens call them by; the outlined one takes an extra value (its elevation),
 * which the button leaves at the outlined style.
 */
package unnamed;

public final class Buttons {
    private Buttons() {
    }

    public static void iconButton(Object onClick, Modifier modifier, boolean enabled, Object colors, Object interactionSource,
                                  Object shape, Object content, Composer composer, int changed, int defaults) {
        IconButtons.iconButton(onClick, modifier, enabled, colors, interactionSource, shape, content, composer, changed, defaults);
    }

    public static void iconButton(Object onClick, Modifier modifier, boolean enabled, Object colors, Object interactionSource,
                                  Object shape, Object extra, Object content, Composer composer, int changed, int defaults) {
        IconButtons.iconButton(onClick, modifier, enabled, colors, interactionSource, shape, extra, content, composer, changed, defaults);
    }

    public static void outlinedButton(Object onClick, Modifier modifier, boolean enabled, Object shape, Object colors, Object elevation,
                                      Object border, Object content, Composer composer, int changed, int defaults) {
        IconButtons.outlinedButton(onClick, modifier, enabled, shape, colors, border, content, composer, changed, defaults);
    }
}
