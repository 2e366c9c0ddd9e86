/*
 * Modifier element of a scroll container's layout (see ScrollLayoutNode).
 */
package unnamed;

/**
 * Creates and refreshes a scroll container's ScrollLayoutNode from a ScrollPosition and an axis.
 * create only copies both into a new node; update copies them into an existing node, then
 * invalidates it so its layout reruns with the new values. Equality takes the state by reference
 * and isVertical by value, and the hash mixes the same two.
 */
public final class ScrollLayoutElement extends ModifierNodeElement<ScrollLayoutNode> {
    public final ScrollPosition state;
    public final boolean isVertical;

    public ScrollLayoutElement(ScrollPosition state, boolean isVertical) {
        this.state = state;
        this.isVertical = isVertical;
    }

    @Override
    public ScrollLayoutNode create() {
        ScrollLayoutNode node = new ScrollLayoutNode();
        node.state = state;
        node.isVertical = isVertical;
        return node;
    }

    @Override
    public void update(ScrollLayoutNode node) {
        node.state = state;
        node.isVertical = isVertical;
        node.invalidate();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ScrollLayoutElement && ((ScrollLayoutElement) other).state == state
                && ((ScrollLayoutElement) other).isVertical == isVertical;
    }

    @Override
    public int hashCode() {
        return state.hashCode() * 31 + Boolean.hashCode(isVertical);
    }
}
