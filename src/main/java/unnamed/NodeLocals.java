/*
 * Reads a composition local for a modifier node: the value in force where its layout node was
 * composed, or the local's default when the node is not in a composition.
 */
package unnamed;

public final class NodeLocals {
    private NodeLocals() {
    }

    public static Object read(BaseNode node, CompositionLocal local) {
        LayoutNode layoutNode = node.layoutNode;
        Object locals = layoutNode == null ? null : layoutNode.localMap;
        if (locals instanceof CompositionContext) {
            return ((CompositionContext) locals).getOrDefault(local);
        }
        return local.defaultValue();
    }
}
