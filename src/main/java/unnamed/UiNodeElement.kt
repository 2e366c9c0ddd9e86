/*
 * A ModifierNodeElement under the names some elements use: getRow makes the node, goUpdate
 * refreshes a kept one.
 */
package unnamed

abstract class UiNodeElement : ModifierNodeElement<UiNode>() {
    abstract fun getRow(): UiNode

    abstract fun goUpdate(node: UiNode)

    final override fun create(): UiNode = getRow()

    final override fun update(node: UiNode) = goUpdate(node)
}
