/*
 * Modifier element making a node clickable (see ClickableNode); onClick is a function of no
 * arguments.
 */
package unnamed;

public final class ClickableElement extends ModifierNodeElement<ClickableNode> {
    public final boolean enabled;
    public final Object onClick;

    public ClickableElement(boolean enabled, Object onClick) {
        this.enabled = enabled;
        this.onClick = onClick;
    }

    /**
     * The form the clickable builders call (interaction source, indication, whether the local
     * indication is used, enabled, role, onClick): this copy's clickable reports no interactions,
     * draws no indication and sets no role, so only enabled and onClick are kept.
     */
    public ClickableElement(Object interactionSource, uy1 indication, boolean useLocalIndication, boolean enabled,
                            Object role, Object onClick) {
        this(enabled, onClick);
    }

    @Override
    public ClickableNode create() {
        ClickableNode node = new ClickableNode();
        node.enabled = enabled;
        node.onClick = onClick;
        return node;
    }

    @Override
    public void update(ClickableNode node) {
        node.enabled = enabled;
        node.onClick = onClick;
        node.invalidate();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ClickableElement && ((ClickableElement) other).enabled == enabled
                && ((ClickableElement) other).onClick == onClick;
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(enabled) * 31 + System.identityHashCode(onClick);
    }
}
