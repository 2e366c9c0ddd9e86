/*
 * A modifier node told when its layout node is placed: onEvent gets the node's layout step each
 * time (LayoutNode.onPlaced calls it).
 */
package unnamed;

public interface Observer2 {
    void onEvent(NodeCoordinator coordinates);
}
