/*
 * Binds a callback to a ChatPromptCoroutineNode through a modifier element. When a different
 * callback instance arrives, the node's value is recomputed for its current key, and the node is
 * invalidated only if that value changed. Because equality is by callback identity, passing the
 * same lambda instance lets the node be reused without an update.
 */
package unnamed

import unnamed.ModifierNodeElement

internal class NodeBindingElement(
    val callback: (NodeKey) -> NodeValue
) : ModifierNodeElement<ChatPromptCoroutineNode>() {
    override fun create(): ChatPromptCoroutineNode {
        return ChatPromptCoroutineNode(NodeDefaults.initial).also {
            it.callback = callback
        }
    }

    override fun update(node: ChatPromptCoroutineNode) {
        if (node.callback !== callback) {
            node.callback = callback
            // A node with no key yet has nothing to recompute; it keeps the new callback for
            // later.
            node.key?.let { key ->
                val value = callback(key)
                if (value != node.value) {
                    node.value = value
                    node.invalidate()
                }
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        val element = other as? NodeBindingElement ?: return false
        return callback === element.callback
    }

    override fun hashCode(): Int = callback.hashCode()
}
