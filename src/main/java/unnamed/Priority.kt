/*
 * One of the fixed priorities a modifier attaches to its node (withLowPriority 4,
 * withMediumPriority 5, withHighPriority 6): bound through NodeBindingElement, it gives the node
 * its level as the value, whatever the node's key.
 */
package unnamed

class Priority(@JvmField val level: Int) : (NodeKey) -> NodeValue {
    override fun invoke(key: NodeKey): NodeValue = NodeValue(level)
}
