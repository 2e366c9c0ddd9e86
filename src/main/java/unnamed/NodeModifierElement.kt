/*
 * A ModifierNodeElement in the form some element files write it (as ModifierElement<N>, a name the
 * build gives another class): createNode makes the node the first time the element is applied and
 * updateNode refreshes the kept node when a later chain has an element of the same class.
 */
package unnamed

abstract class NodeModifierElement<N : BaseNode> : ModifierNodeElement<N>() {
    abstract fun createNode(): N

    abstract fun updateNode(node: N)

    final override fun create(): N = createNode()

    final override fun update(node: N) = updateNode(node)
}
