/*
 * What a layout node tree is attached to: the host that gives it density and layout direction,
 * lays it out, draws it and is told when a node changes or joins or leaves the tree.
 */
package unnamed;

public interface OwnerBase {
    float getDensity();

    float getFontScale();

    LayoutDirectionValue getNodeLayoutDirection();

    /** A node's size, position or drawing may have changed: lay out and draw again. */
    void onNodeChanged(LayoutNode node);

    void onAttach(LayoutNode node);

    void onDetach(LayoutNode node);
}
