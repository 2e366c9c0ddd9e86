/*
 * A modifier element that creates an IdentityNode around the delegate. Update does nothing, and
 * two elements are equal only when they are the same instance.
 */
package unnamed

class IdentityModifierElement(
    private val delegate: DelegateNode,
) : ModifierNodeElement<IdentityNode>() {
    override fun create(): IdentityNode = IdentityNode(delegate)

    override fun update(node: IdentityNode) {}

    override fun hashCode(): Int = delegate.hashCode()

    override fun equals(other: Any?): Boolean = other === this
}
