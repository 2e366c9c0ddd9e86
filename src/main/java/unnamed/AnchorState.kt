/*
 * Whether the node an AttachmentAnchor points at is attached to a layout tree.
 */
package unnamed

enum class AnchorState { Attached, Detached }
