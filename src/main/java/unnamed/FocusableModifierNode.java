/*
 * Keeps an interaction source, enabled flag, elevation and color source. On both C0 and J it hands
 * itself to ObserverNodes.observeReads with a fresh bs0 built from this node, so both callbacks do
 * the same work.
 */
package unnamed;

public final class FocusableModifierNode extends DelegatingNode implements LocalConsumerNode, ObserverModifierNode {
    public yc controller;
    public final s73 node;
    public final boolean enabled;
    public final float elevation;
    public final ColorProducer modifierNode;

    public FocusableModifierNode(s73 interactionSource, boolean z, float f, ColorProducer colorSource) {
        this.node = interactionSource;
        this.enabled = z;
        this.elevation = f;
        this.modifierNode = colorSource;
    }

    @Override
    public final void C0() {
        ObserverNodes.observeReads(this, new bs0(this, 0));
    }

    @Override
    public final void J() {
        ObserverNodes.observeReads(this, new bs0(this, 0));
    }
}
