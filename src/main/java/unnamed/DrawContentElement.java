/*
 * Modifier element drawing with a block around the node's content (see DrawContentNode).
 */
package unnamed;

public final class DrawContentElement extends ModifierNodeElement<DrawContentNode> {
    public final Callback2 draw;

    public DrawContentElement(Callback2 draw) {
        this.draw = draw;
    }

    @Override
    public DrawContentNode create() {
        DrawContentNode node = new DrawContentNode();
        node.draw = draw;
        return node;
    }

    @Override
    public void update(DrawContentNode node) {
        node.draw = draw;
        // The node is reused with the new block stored in it, so invalidate is what makes it draw
        // again with that block.
        node.invalidate();
    }

    @Override
    public boolean equals(Object other) {
        // Elements are equal only when they hold the very same block object, which keeps equals
        // consistent with the identity hash below.
        return other instanceof DrawContentElement && ((DrawContentElement) other).draw == draw;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(draw);
    }
}
