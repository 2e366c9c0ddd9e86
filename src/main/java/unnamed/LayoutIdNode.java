/*
 * Parent-data node: the layout id its parent's measure policy reads from the child measurable
 * (getParentData) to know which child it is.
 */
package unnamed;

public final class LayoutIdNode extends ModifierNode implements StateApplier {
    public Object layoutId;

    @Override
    public Object applyState(Object parentData) {
        return layoutId;
    }
}
