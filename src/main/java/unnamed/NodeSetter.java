/*
 * Writes one property of a node: the composer calls set with the node of the current node group
 * and the value a composable hands it (measure policy, locals, modifier, key hash and so on).
 */
package unnamed;

public interface NodeSetter {
    void set(Object node, Object value);
}
