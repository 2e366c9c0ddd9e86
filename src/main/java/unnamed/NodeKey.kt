/*
 * Ties a RequesterNode to one NodeRequester and keeps that requester's nodes collection in step
 * when the node is rebound.
 */
package unnamed

class NodeKey(private val value: NodeRequester) : ModifierNodeElement<RequesterNode>() {
    override fun create(): RequesterNode =
        RequesterNode().apply { requester = value }

    override fun update(node: RequesterNode) {
        val oldCollection = node.requester

        if (oldCollection != null) {
            // Detaching first keeps a node from staying listed under its previous requester.
            oldCollection.nodes.remove(node)
        }

        value.nodes.add(node)

        node.requester = value
    }

    override fun equals(other: Any?): Boolean =
        this === other || other is NodeKey && value == other.value

    override fun hashCode(): Int =
        value.hashCode()
}
