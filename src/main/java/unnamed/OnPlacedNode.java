/*
 * Modifier node whose callback the layout node runs each time it is placed, with the layout step
 * the node covers (its size, and its position through positionInHost).
 */
package unnamed;

public final class OnPlacedNode extends ModifierNode {
    public Callback2 onPlaced;

    void placed() {
        onPlaced.invoke(coordinator);
    }
}
