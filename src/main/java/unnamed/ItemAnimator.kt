/*
 * Animates the items of a lazy layout. Items that left the layout keep being drawn by the node that
 * displays them (ownerNode) until their animation ends; release stops the animations and forgets
 * those items, so nothing more of them is drawn.
 */
package unnamed

interface ItemAnimator {
    var ownerNode: DisappearingItemsNode?

    fun release()

    /** Draws the items that are animating out of the layout. */
    fun drawDisappearing(scope: ContentCanvasScope)
}
