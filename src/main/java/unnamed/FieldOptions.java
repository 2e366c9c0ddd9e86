/*
 * Immutable bundle of a qj2 style with visible and enabled flags, fixed at construction.
 */
package unnamed;

public final class FieldOptions {

    public final qj2 style;

    public final boolean visible;

    public final boolean enabled;

    public FieldOptions(qj2 style, boolean visible, boolean enabled) {
        this.style = style;
        this.visible = visible;
        this.enabled = enabled;
    }
}
