/*
 * Modifier element calling back when its layout node is placed (see OnPlacedNode).
 */
package unnamed;

public final class OnPlacedElement extends ModifierNodeElement<OnPlacedNode> {
    public final Callback2 onPlaced;

    public OnPlacedElement(Callback2 onPlaced) {
        this.onPlaced = onPlaced;
    }

    @Override
    public OnPlacedNode create() {
        OnPlacedNode node = new OnPlacedNode();
        node.onPlaced = onPlaced;
        return node;
    }

    @Override
    public void update(OnPlacedNode node) {
        node.onPlaced = onPlaced;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof OnPlacedElement && ((OnPlacedElement) other).onPlaced == onPlaced;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(onPlaced);
    }
}
