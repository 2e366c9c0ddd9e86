/*
 * Links an AttachmentAnchor to an AttachmentNode together with three callbacks, the middle one
 * optional. On update, the node's old anchor is unlinked before the new anchor is pointed at the
 * node and given a state that matches the node's attachment, and then all callbacks are replaced.
 * Equality compares the anchor and every callback by reference.
 */
package unnamed

private class AttachmentElement(
    val anchor: AttachmentAnchor,
    val leftNode: (Any?) -> Unit,
    val centerNode: ((Any?) -> Unit)?,
    val rightNode: (Any?) -> Unit
) : ModifierNodeElement<AttachmentNode>() {
    override fun create(): AttachmentNode = AttachmentNode(
        anchor,
        leftNode,
        centerNode,
        rightNode
    )

    override fun update(node: AttachmentNode) {
        // Clearing this link first keeps the previous anchor from still pointing at a node that
        // has moved to another anchor.
        node.anchor.leftNodeRef = null
        node.anchor = anchor.also {
            it.leftNodeRef = node
            // The state is read from isAttached at update time, so a detached node gives its new
            // anchor the Detached state.
            it.state = if (node.isAttached) AnchorState.Attached else AnchorState.Detached
        }
        node.leftNode = leftNode
        node.centerNode = centerNode
        node.rightNode = rightNode
    }

    override fun equals(other: Any?): Boolean =
        this === other ||
            other is AttachmentElement &&
                anchor === other.anchor &&
                leftNode === other.leftNode &&
                centerNode === other.centerNode &&
                rightNode === other.rightNode

    override fun hashCode(): Int {
        var result = anchor.hashCode()
        result = 31 * result + leftNode.hashCode()
        // The center callback may be null, and calling hashCode on a null value in Kotlin gives 0.
        result = 31 * result + centerNode.hashCode()
        result = 31 * result + rightNode.hashCode()
        return result
    }
}
