/*
 * Window insets presets for bars: none, a bar that pads itself by nothing (the screen's root
 * column already keeps clear of the system bars).
 */
package unnamed;

public final class InsetPresets {
    private InsetPresets() {
    }

    public static ContentPadding none() {
        return new ContentPadding(0f, 0f, 0f, 0f);
    }
}
