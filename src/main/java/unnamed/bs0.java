/*
 * The work a theme-aware ripple node (FocusableModifierNode) does on attach and when the values it
 * read change, as a block ObserverNodes.observeReads runs (kind 0, the only kind made): when the
 * node has no ripple yet it delegates to one (yc) for its interaction source, bounded by the
 * node's flag, with its radius, in the node's colour or, when that is unspecified, the content
 * colour in force where the node was composed.
 */
package unnamed;

public final class bs0 implements Runnable {
    public final Object node;
    public final int kind;

    public bs0(Object node, int kind) {
        this.node = node;
        this.kind = kind;
    }

    @Override
    public void run() {
        FocusableModifierNode owner = (FocusableModifierNode) node;
        if (owner.controller != null) {
            return;
        }
        ColorProducer color = () -> {
            long given = owner.modifierNode.a();
            return ColorValues.isSpecified(given) ? given : (Long) NodeLocals.read(owner, Locals.contentColor);
        };
        owner.controller = (yc) owner.delegate(new yc(owner.node, owner.enabled, owner.elevation, color));
    }
}
