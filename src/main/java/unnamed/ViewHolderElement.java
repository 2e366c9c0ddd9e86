/*
 * Modifier element embedding the Android view of a holder in a node (see ViewHolderNode).
 */
package unnamed;

/**
 * Builds a ViewHolderNode for one holder and keeps it current: update swaps in a changed holder,
 * then invalidates the node; equality and hash go by the holder's identity.
 */
public final class ViewHolderElement extends ModifierNodeElement<ViewHolderNode> {
    public final PlaceableHolder holder;

    public ViewHolderElement(PlaceableHolder holder) {
        this.holder = holder;
    }

    @Override
    public ViewHolderNode create() {
        ViewHolderNode node = new ViewHolderNode();
        node.holder = holder;
        return node;
    }

    @Override
    public void update(ViewHolderNode node) {
        // Detaching first lets the node release the old holder's view before the new holder is set
        // and attached.
        if (node.holder != holder) {
            node.onDetach();
            node.holder = holder;
            node.onAttach();
        }
        node.invalidate();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ViewHolderElement && ((ViewHolderElement) other).holder == holder;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(holder);
    }
}
