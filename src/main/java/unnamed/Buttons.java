/*
 * The icon button (IconButtons.iconButton) under the name some screens call it by.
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
}
