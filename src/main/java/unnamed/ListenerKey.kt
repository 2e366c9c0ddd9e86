/*
 * Carries one Callback2 into a ListenerNode. Equality compares listener identity, so a separately
 * created callback with identical behaviour counts as a different element.
 */
package unnamed

class ListenerKey(
    private val listener: Callback2,
) : ModifierNodeElement<ListenerNode>() {
    override fun create(): ListenerNode {
        return ListenerNode().apply {
            this.listener = this@ListenerKey.listener
        }
    }

    override fun update(node: ListenerNode) {
        node.listener = listener
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ListenerKey) return false
        if (listener !== other.listener) return false

        return true
    }

    override fun hashCode(): Int {
        return listener.hashCode()
    }
}
