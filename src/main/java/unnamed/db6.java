/*
 * The icon button (IconButtons.iconButton) under the short name panels call it by: c; a is the
 * filled button and b the outlined one.
 */
package unnamed;

public final class db6 {
    private db6() {
    }

    public static void c(Object onClick, Modifier modifier, boolean enabled, Object colors, Object interactionSource, Object shape,
            Object content, Composer composer, int changed, int defaults) {
        IconButtons.iconButton(onClick, modifier, enabled, colors, interactionSource, shape, content, composer, changed, defaults);
    }

    /** A filled button (IconButtons.button), the screen's main action. */
    public static void a(Object onClick, Modifier modifier, boolean enabled, Object shape, Object colors, Object elevation,
            Object border, Object padding, Object content, Composer composer, int changed, int defaults) {
        IconButtons.button(onClick, modifier, enabled, shape, colors, elevation, border, padding, content, composer, changed, defaults);
    }

    /** An outlined button (IconButtons.floatingActionButton), the second choice beside a filled one. */
    public static void b(Object onClick, Modifier modifier, boolean enabled, Object shape, Object colors, Object border,
            Object padding, Object content, Composer composer, int changed, int defaults) {
        IconButtons.floatingActionButton(onClick, modifier, enabled, shape, colors, border, padding, content, composer, changed, defaults);
    }
}
