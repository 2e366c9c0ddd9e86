/*
 * How the composer makes and sets up layout nodes: constructor makes a node, and the setters hand
 * a node its measure policy, composition locals, composite key hash and modifier.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class NodeCompanion {
    public static final NodeCompanion instance = new NodeCompanion();

    public final Function0<Object> constructor = LayoutNode::new;
    public final NodeSetter setMeasurePolicy = (node, value) -> ((LayoutNode) node).setMeasurePolicy((MeasurePolicy) value);
    public final NodeSetter setLocalMap = (node, value) -> ((LayoutNode) node).setLocalMap(value);
    public final NodeSetter setCompositeKeyHash = (node, value) -> ((LayoutNode) node).setCompositeKeyHash((Integer) value);
    public final NodeSetter setModifier = (node, value) -> ((LayoutNode) node).setModifier((Modifier) value);

    private NodeCompanion() {
    }
}
