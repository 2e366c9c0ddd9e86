/*
 * The layout nodes of an owner whose bounds in the host it keeps: add and remove maintain the set,
 * boundsOf gives a node's rectangle (left, top, right, bottom) in host pixels.
 */
package unnamed;

import java.util.LinkedHashSet;

public final class RectManager {
    private final LinkedHashSet<LayoutNode> nodes = new LinkedHashSet<>();

    public void add(LayoutNode node) {
        nodes.add(node);
    }

    public void remove(LayoutNode node) {
        nodes.remove(node);
    }

    public boolean contains(LayoutNode node) {
        return nodes.contains(node);
    }

    public float[] boundsOf(LayoutNode node) {
        float[] origin = node.outer.positionInHost();
        return new float[] {origin[0], origin[1], origin[0] + node.getWidth(), origin[1] + node.getHeight()};
    }
}
