/*
 * Modifier element padding content by window insets of the given kinds (see InsetsPaddingNode).
 */
package unnamed;

public final class InsetsPaddingElement extends ModifierNodeElement<InsetsPaddingNode> {
    /**
     * The WindowInsetsCompat.Type bit mask handed to the node; it is also the element's whole
     * identity for equals and hashCode.
     */
    public final int types;

    public InsetsPaddingElement(int types) {
        this.types = types;
    }

    @Override
    public InsetsPaddingNode create() {
        InsetsPaddingNode node = new InsetsPaddingNode();
        node.types = types;
        return node;
    }

    @Override
    public void update(InsetsPaddingNode node) {
        node.types = types;
        // The node reads the insets for its mask only while measuring, so a new mask takes effect
        // once invalidate marks the node to be made again.
        node.invalidate();
    }

    @Override
    public boolean equals(Object other) {
        // Equal masks mean equal elements, which agrees with hashCode returning the mask itself.
        return other instanceof InsetsPaddingElement && ((InsetsPaddingElement) other).types == types;
    }

    @Override
    public int hashCode() {
        return types;
    }
}
