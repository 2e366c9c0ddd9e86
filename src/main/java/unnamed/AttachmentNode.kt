/*
 * The node of an AttachmentElement: it holds the anchor and the three callbacks the element gives
 * (the middle one optional) and keeps its anchor pointed at itself with the Attached state while
 * it is attached, Detached after.
 */
package unnamed

class AttachmentNode(
    var anchor: AttachmentAnchor,
    var leftNode: (Any?) -> Unit,
    var centerNode: ((Any?) -> Unit)?,
    var rightNode: (Any?) -> Unit
) : ModifierNode() {
    val isAttached: Boolean get() = active

    override fun onAttach() {
        anchor.leftNodeRef = this
        anchor.state = AnchorState.Attached
    }

    override fun onDetach() {
        anchor.state = AnchorState.Detached
    }
}
