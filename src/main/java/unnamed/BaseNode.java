/*
 * One node of a layout node's modifier chain, made by a ModifierNodeElement. The chain runs from
 * head (outermost) along next to tail, and back along sibling. active is true while the node is
 * attached to a layout node that is in a host's tree; onAttach and onDetach run on those changes.
 * The reuse callbacks are the steps NodeApplier runs when a node is reused: onPreReuse resets
 * (onClose), onPostReuse detaches, onRelease marks detached and onUpdate marks attached again.
 */
package unnamed;

public abstract class BaseNode {
    public BaseNode next;
    public BaseNode sibling;
    public boolean active;
    public LayoutNode layoutNode;
    /** The layout step whose size this node draws into and takes pointer input within. */
    public NodeCoordinator coordinator;

    public void onAttach() {
    }

    public void onDetach() {
    }

    /** Clears state kept for the current content; the node is reset, not released. */
    public void onClose() {
    }

    /** Whether a change to an observed value should redraw this node by itself. */
    public boolean shouldAutoInvalidate() {
        return true;
    }

    public final void onPreReuse() {
        onClose();
    }

    public final void onPostReuse() {
        onDetach();
    }

    public final void onRelease() {
        active = false;
    }

    public final void onUpdate() {
        active = true;
    }

    /** Asks the host to draw again (and lay out, since the plain host always does both). */
    public final void invalidate() {
        LayoutNode node = layoutNode;
        if (node != null) {
            node.invalidate();
        }
    }
}
