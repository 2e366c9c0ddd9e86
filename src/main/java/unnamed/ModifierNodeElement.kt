/*
 * A modifier element that stands for one node in a layout node's chain. create makes the node the
 * first time the element is applied; when a later chain has an equal-class element at the same
 * place, update refreshes the kept node instead. equals and hashCode tell whether anything changed.
 */
package unnamed

abstract class ModifierNodeElement<N : BaseNode> : Modifier2 {
    abstract fun create(): N

    abstract fun update(node: N)

    /** Called by the node chain with a node that create made for an element of this class. */
    @Suppress("UNCHECKED_CAST")
    fun updateUnchecked(node: BaseNode) {
        update(node as N)
    }
}
