/*
 * The anchor an AttachmentElement links to its node: leftNodeRef is the node it points at (null
 * when none), state whether that node is attached (AttachmentNode keeps it current).
 */
package unnamed

class AttachmentAnchor {
    var leftNodeRef: AttachmentNode? = null
    var state: AnchorState = AnchorState.Detached
}
