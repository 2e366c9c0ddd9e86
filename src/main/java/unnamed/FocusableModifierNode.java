/*
 * Keeps an interaction source, enabled flag, elevation and color source. On both C0 and J it hands
 * itself to up6.e with a fresh bs0 built from this node, so both callbacks do the same work.
 */
package unnamed;

public final class FocusableModifierNode extends wr0 implements ce0, vd3 {
    public yc controller;
    public final f22 node;
    public final boolean enabled;
    public final float elevation;
    public final cs0 modifierNode;

    public FocusableModifierNode(f22 interactionSource, boolean z, float f, cs0 colorSource) {
        this.node = interactionSource;
        this.enabled = z;
        this.elevation = f;
        this.modifierNode = colorSource;
    }

    @Override
    public final void C0() {
        up6.e(this, new bs0(this, 0));
    }

    @Override
    public final void J() {
        up6.e(this, new bs0(this, 0));
    }
}
