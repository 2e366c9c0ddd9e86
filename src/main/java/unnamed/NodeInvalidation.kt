/*
 * What a modifier element asks of its node's layout node after an update: invalidateLayout for a
 * new measure and placement, invalidateDraw for a redraw. The plain host always lays out and draws
 * together, so both ask the node's layout node to do both.
 */
package unnamed

fun invalidateLayout(node: BaseNode) {
    node.invalidate()
}

fun invalidateDraw(node: BaseNode) {
    node.invalidate()
}
