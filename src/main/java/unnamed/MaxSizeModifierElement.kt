/*
 * Compose modifier element whose node is always set to IntrinsicSize.Max with enforcement on, both
 * when it is created and when an existing node is updated.
 */
package unnamed

import unnamed.IntrinsicSize
import unnamed.ModifierNodeElement

internal class MaxSizeModifierElement : ModifierNodeElement<MaxSizeNode>() {
    override fun create() = MaxSizeNode(0).apply {
        size = IntrinsicSize.Max
        enforce = true
    }

    override fun update(node: MaxSizeNode) {
        node.size = IntrinsicSize.Max
        node.enforce = true
    }

    /**
     * Hash and equality use only these fixed values, so any two instances are equal and hash
     * alike, which lets Compose treat a new instance as unchanged.
     */
    override fun hashCode(): Int {
        var result = IntrinsicSize.Max.hashCode()
        result = 31 * result + true.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MaxSizeModifierElement) return false
        return true
    }
}
