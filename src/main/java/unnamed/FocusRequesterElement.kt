/*
 * Links a FocusRequester to a FocusRequesterNode. On update, the node leaves the old requester's
 * node set and joins the new one's, so each requester tracks only its current nodes.
 */
package unnamed

private data class FocusRequesterElement(val focusRequester: FocusRequester) :
    ModifierNodeElement<FocusRequesterNode>() {
    override fun create(): FocusRequesterNode {
        return FocusRequesterNode().apply { this.focusRequester = this@FocusRequesterElement.focusRequester }
    }

    override fun update(node: FocusRequesterNode) {
        node.focusRequester.focusRequesterNodes.remove(node)
        node.focusRequester = focusRequester
        node.focusRequester.focusRequesterNodes += node
    }
}
