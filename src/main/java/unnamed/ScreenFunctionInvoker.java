/*
 * Captures every argument of a ButtonContent.render call and replays that call when invoked with a
 * composer, so the same button can be drawn again with the same inputs. Only the two bitmasks are
 * changed on each replay, and the stored fields are never altered.
 */
package unnamed;

public final class ScreenFunctionInvoker implements BiCallback {
    public final CharSequence text;
    public final BiCallback leadingIcon;
    public final ColorPalette colors;
    public final TriCallback content;
    public final BiCallback trailingIcon;
    public final boolean enabled;
    public final boolean checked;
    public final boolean defaultIndicator;
    public final Shape shape;
    public final TextStyleSpec style;
    public final Object defaults;
    public final ComposableFunction contentPadding;
    /**
     * Change bitmask from the captured call. Invoke sets bit 0 before converting it, so 6 becomes
     * 7 first.
     */
    public final int changed;
    /**
     * Second mask, passed unchanged through ChangedFlags.update on each call.
     */
    public final int changedMask;

    public ScreenFunctionInvoker(CharSequence text, BiCallback leadingIcon, ColorPalette colors, TriCallback content,
            BiCallback trailingIcon, boolean enabled, boolean checked, boolean defaultIndicator, Shape shape,
            TextStyleSpec style, Object defaults, ComposableFunction contentPadding, int changed, int changedMask) {
        this.text = text;
        this.leadingIcon = leadingIcon;
        this.colors = colors;
        this.content = content;
        this.trailingIcon = trailingIcon;
        this.enabled = enabled;
        this.checked = checked;
        this.defaultIndicator = defaultIndicator;
        this.shape = shape;
        this.style = style;
        this.defaults = defaults;
        this.contentPadding = contentPadding;
        this.changed = changed;
        this.changedMask = changedMask;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        UiComposer composer = (UiComposer) composerArg;
        // Both masks are converted again on every replay, so repeated calls always pass the same
        // values.
        int updatedChanged = ChangedFlags.update(changed | 1);
        int updatedMask = ChangedFlags.update(changedMask);
        ButtonContent.render(text, leadingIcon, colors, content, this.trailingIcon, enabled, checked, defaultIndicator, shape,
                style, defaults, contentPadding, composer, updatedChanged, updatedMask);
        return UnitValue.INSTANCE;
    }
}
