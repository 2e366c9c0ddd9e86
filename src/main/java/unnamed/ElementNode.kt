/*
 * The node a ModifierElement makes: it holds the element's properties (an interaction stream, a
 * resolver, two flags, a label, insets and an action) and the key of the implementation it was
 * made for. applyProperties takes a new element's values; invalidateTraversal asks its host to lay
 * out and draw again.
 */
package unnamed

class ElementNode(
    var provider: Flow?,
    var handler: Resolver?,
    var flag: Boolean,
    var enabled: Boolean,
    var label: String?,
    var config: Insets,
    var action: Action,
) : ModifierNode() {
    var implementationId: ModifierKey? = null

    fun invalidateTraversal() {
        invalidate()
    }

    fun applyProperties(
        provider: Flow?,
        handler: Resolver?,
        flag: Boolean,
        enabled: Boolean,
        label: String?,
        config: Insets,
        action: Action,
    ) {
        this.provider = provider
        this.handler = handler
        this.flag = flag
        this.enabled = enabled
        this.label = label
        this.config = config
        this.action = action
    }
}
