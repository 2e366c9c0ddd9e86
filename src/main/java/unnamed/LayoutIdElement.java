/*
 * Modifier element giving its layout node a layout id as parent data (see LayoutIdNode).
 */
package unnamed;

public final class LayoutIdElement extends ModifierNodeElement<LayoutIdNode> {
    public final Object layoutId;

    public LayoutIdElement(Object layoutId) {
        this.layoutId = layoutId;
    }

    @Override
    public LayoutIdNode create() {
        LayoutIdNode node = new LayoutIdNode();
        node.layoutId = layoutId;
        return node;
    }

    @Override
    public void update(LayoutIdNode node) {
        // The existing node is kept and only its id is replaced, so the parent's next read of
        // parent data sees the new id.
        node.layoutId = layoutId;
    }

    @Override
    public boolean equals(Object other) {
        // Two elements count as equal when their ids are equal; equals and hashCode both call
        // methods on layoutId, so it must not be null.
        return other instanceof LayoutIdElement && ((LayoutIdElement) other).layoutId.equals(layoutId);
    }

    @Override
    public int hashCode() {
        return layoutId.hashCode();
    }
}
