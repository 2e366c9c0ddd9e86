/*
 * The icon button (IconButtons.iconButton) under the short name panels call it by: c.
 */
package unnamed;

public final class db6 {
    private db6() {
    }

    public static void c(Object onClick, Modifier modifier, boolean enabled, Object colors, Object interactionSource, Object shape,
            Object content, Composer composer, int changed, int defaults) {
        IconButtons.iconButton(onClick, modifier, enabled, colors, interactionSource, shape, content, composer, changed, defaults);
    }
}
