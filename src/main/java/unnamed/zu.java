/*
 * The node that answers a child's request to be brought into view: y is the node that scrolls
 * (yg0), which moves a child's bounds into its viewport. K0 gives a child's bounds in this node's
 * coordinates: null unless this node is attached and placed, the child's layout step is placed,
 * and the child's bounds provider gives a rectangle; otherwise the child's rectangle moved by the
 * child's position relative to this node.
 */
package unnamed;

public class zu extends ModifierNode {
    public final yg0 y;

    public zu(yg0 responder) {
        this.y = responder;
    }

    public static x24 K0(zu node, NodeCoordinator child, Provider bounds) {
        NodeCoordinator own = node.coordinator;
        if (!node.active || own == null || !own.placed || !child.placed) {
            return null;
        }
        x24 rect = (x24) bounds.get();
        if (rect == null) {
            return null;
        }
        float[] childAt = child.positionInHost();
        float[] ownAt = own.positionInHost();
        return rect.j(SizeValues.pack(childAt[0] - ownAt[0], childAt[1] - ownAt[1]));
    }
}
