/*
 * Creates a MinSizeNode from a size spec; on update the spec is resolved with the node's density,
 * pushed into its constraints and positional state, and the layer is invalidated.
 */
package unnamed

private class MinSizeElement(private val size: MinSizeSpec) : NodeElement<MinSizeNode>() {
    override fun create(): MinSizeNode = MinSizeNode(size)

    override fun update(node: MinSizeNode) {
        val resolvedSize = size.resolve(requireLayoutNode(node).density)

        node.updateConstraints(resolvedSize, currentValueOf(node, LocalSizeConstraints))
        // Throws if the node has no positional state yet.
        val state = checkNotNull(node.positionalState) { "Min size state is not set." }
        state.update(size = resolvedSize)
        invalidateLayer(node)
    }

    override fun equals(other: Any?): Boolean = this === other || (other as? MinSizeElement)?.size == size
    override fun hashCode(): Int = size.hashCode()
}
