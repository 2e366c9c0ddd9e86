/*
 * Compose modifier element that passes its Callback2 model into a ModelNode when the node is
 * created and on each update.
 */
package unnamed

import unnamed.ModifierNodeElement

/**
 * Modifier element that hands [model] to its [ModelNode]; two elements are equal
 * while they hold the same [model] instance.
 */
internal class ElementKey(
    val model: Callback2,
) : ModifierNodeElement<ModelNode>() {

    override fun create(): ModelNode {
        val node = ModelNode()
        node.model = model
        return node
    }

    override fun update(node: ModelNode) {
        node.model = model
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ElementKey) return false
        // Compares by identity, so only a different model instance counts as a change.
        return model === other.model
    }

    override fun hashCode(): Int =
        model.hashCode()
}
