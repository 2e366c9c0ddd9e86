/*
 * Binds an ItemAnimator to a DisappearingItemsNode. Equality compares the animator by identity and
 * the hash comes from the animator, so elements holding the same animator count as equal.
 * createNode installs the animator on a new node, while updateNode hands an existing node a
 * different animator after releasing the old one.
 */
package unnamed

internal class DisplayingDisappearingItemsElement(
  val animator: ItemAnimator
) : ModifierNodeElement<DisappearingItemsNode>() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (!(other is DisplayingDisappearingItemsElement)) return false
        val that = other as DisplayingDisappearingItemsElement
        // Uses reference identity, not the animator's own equals; two equal but distinct animators
        // count as different elements.
        return if (this.animator === that.animator) true else false
    }

    override fun hashCode(): Int {
        return this.animator.hashCode()
    }

    override fun toString(): String {
        return "DisplayingDisappearingItemsElement(animator=$animator)"
    }

    override fun create(): DisappearingItemsNode {
        val disappearingItemsNode = DisappearingItemsNode()
        disappearingItemsNode.animator = animator
        return disappearingItemsNode
    }

    override fun update(disappearingItemsNode: DisappearingItemsNode) {
        // The animator is only swapped while the node is attached.
        if (disappearingItemsNode.animator != animator && disappearingItemsNode.node.isAttached) {
            // The old animator is released and its ownerNode cleared before the new one is
            // installed, so it stops pointing at this node.
            val previous = disappearingItemsNode.animator
            previous.release()
            previous.ownerNode = null
            disappearingItemsNode.animator = animator
        }
    }
}
