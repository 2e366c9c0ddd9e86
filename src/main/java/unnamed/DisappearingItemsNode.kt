/*
 * Draws a lazy layout's disappearing items (those its animator still animates out) under the
 * layout's content. On attach it becomes the animator's owner node; on detach the animator is
 * released. node is the node itself, as element code reads it (node.isAttached).
 */
package unnamed

class DisappearingItemsNode : ModifierNode(), DrawingNode {
    lateinit var animator: ItemAnimator

    val node: DisappearingItemsNode get() = this

    val isAttached: Boolean get() = active

    override fun onAttach() {
        animator.ownerNode = this
    }

    override fun onDetach() {
        animator.release()
    }

    override fun draw(contentDrawScope: ContentCanvasScope) {
        animator.drawDisappearing(contentDrawScope)
        contentDrawScope.drawContent()
    }
}
