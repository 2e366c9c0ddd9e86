/*
 * Describes a modifier element that creates and refreshes an ElementNode from its six properties.
 * create builds a node and stamps it with id. update reuses an existing node, calls
 * invalidateTraversal only when id changed by identity, then reapplies every property. equals and
 * hashCode decide whether two elements count as the same.
 */
package unnamed

internal class ModifierElement(
    private val id: ModifierKey,
    private val provider: Flow?,
    private val handler: Resolver?,
    private val enabled: Boolean,
    private val config: Insets,
    private val shape: Action,
) : ModifierNodeElement<ModifierNode>() {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other == null ||
            ModifierElement::class.java != other.javaClass) {
            return false
        }
        val it = other as ModifierElement
        // id and shape compare by identity and the rest by equals, so an equal but distinct id
        // makes two elements differ.
        return id === it.id &&
            provider == it.provider &&
            handler == it.handler &&
            enabled == it.enabled &&
            config == it.config &&
            shape === it.shape
    }

    override fun create(): ModifierNode =
        ElementNode(provider, handler, false, enabled, null, config, shape).also { node ->
            node.implementationId = id
        }

    override fun update(node: ModifierNode) {
        (node as ElementNode).apply {
            if (this.implementationId !== id) {
                this.implementationId = id
                invalidateTraversal()
            }
            applyProperties(provider, handler, false, enabled, null, config, shape)
        }
    }

    override fun hashCode(): Int {
        var result = 31 * id.hashCode() + (provider?.hashCode() ?: 0)
        result = 31 * result + (handler?.hashCode() ?: 0)
        // the node always receives false for this flag
        result = 31 * result + false.hashCode()
        result = 31 * result + enabled.hashCode()
        return 31 * (31 * result + config.hashCode()) + shape.hashCode()
    }
}
