/*
 * The applier of one slot of a SubcomposeLayoutState: the slot's top nodes are children of the
 * subcompose layout's root, kept together after those of the slots before it, so indexes at the
 * root are shifted by where the slot starts. Below the root it edits nodes as a NodeApplier does.
 */
package unnamed;

final class SlotApplier implements Applier {
    private final SubcomposeLayoutState state;
    private final NodeApplier nodes;
    /** The nodes this slot holds directly under the root. */
    int count;

    SlotApplier(SubcomposeLayoutState state, LayoutNode root) {
        this.state = state;
        this.nodes = new NodeApplier(root);
    }

    private boolean atRoot() {
        return nodes.current == nodes.root;
    }

    private LayoutNode root() {
        return (LayoutNode) nodes.root;
    }

    @Override
    public Object getCurrent() {
        return nodes.getCurrent();
    }

    @Override
    public void insertChild(int index, Object instance) {
        if (atRoot()) {
            root().insertAt(state.startOf(this) + index, (LayoutNode) instance);
            count++;
        } else {
            nodes.insertChild(index, instance);
        }
    }

    @Override
    public void onRemoveChild(int index, Object instance) {
        nodes.onRemoveChild(index, instance);
    }

    @Override
    public void remove(int index, int removed) {
        if (atRoot()) {
            root().removeAt(state.startOf(this) + index, removed);
            count -= removed;
        } else {
            nodes.remove(index, removed);
        }
    }

    @Override
    public void moveChildren(int from, int to, int moved) {
        int start = atRoot() ? state.startOf(this) : 0;
        nodes.moveChildren(start + from, start + to, moved);
    }

    @Override
    public void swapChildren(int from, int to) {
        int start = atRoot() ? state.startOf(this) : 0;
        nodes.swapChildren(start + from, start + to);
    }

    @Override
    public void push(Object instance) {
        nodes.push(instance);
    }

    @Override
    public void pop() {
        nodes.pop();
    }

    /** Removes the slot's own nodes from the root, leaving the other slots' nodes. */
    @Override
    public void clearRoot() {
        root().removeAt(state.startOf(this), count);
        count = 0;
    }

    @Override
    public void onReuse() {
        nodes.onReuse();
    }
}
