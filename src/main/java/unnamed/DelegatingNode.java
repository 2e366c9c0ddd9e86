/*
 * A node that hands its work to another node, z (Compose's DelegatingNode): the delegate shares
 * this node's layout node, is attached and detached with it, and draws in its place. C0 is the
 * node's own attach step (onAttach under the copy's name), run after the delegate is attached.
 */
package unnamed;

public abstract class DelegatingNode extends a43 implements DrawingNode {
    public a43 z;

    public abstract void C0();

    /** Makes node this node's delegate, attaching it at once when this node is attached. */
    public final a43 delegate(a43 node) {
        z = node;
        node.layoutNode = layoutNode;
        node.coordinator = coordinator;
        if (active && !node.active) {
            node.active = true;
            node.onAttach();
        }
        return node;
    }

    @Override
    public final void onAttach() {
        if (z != null) {
            delegate(z);
        }
        C0();
    }

    @Override
    public final void onDetach() {
        if (z != null && z.active) {
            z.onDetach();
            z.cancelScope();
            z.active = false;
        }
    }

    @Override
    public void draw(ContentCanvasScope scope) {
        a43 node = z;
        if (node instanceof DrawingNode) {
            node.coordinator = coordinator;
            ((DrawingNode) node).draw(scope);
        } else {
            scope.drawContent();
        }
    }
}
