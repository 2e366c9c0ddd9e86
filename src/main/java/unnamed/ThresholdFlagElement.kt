/*
 * Copies a threshold and an enabled flag into a ThresholdFlagNode, both when the node is created
 * and on every update. Equality by value on both fields means an update is skipped when neither
 * field changed.
 */
package unnamed

import unnamed.ModifierNodeElement

class ThresholdFlagElement(val threshold: Float, val enabled: Boolean) :
    ModifierNodeElement<ThresholdFlagNode>() {
    override fun create() = ThresholdFlagNode().also {
        it.threshold = threshold
        it.enabled = enabled
    }

    override fun update(node: ThresholdFlagNode) {
        node.threshold = threshold
        node.enabled = enabled
    }

    override fun equals(other: Any?) = this === other || other is ThresholdFlagElement &&
            threshold == other.threshold && enabled == other.enabled

    /**
     * The hash is built from the same two fields that equals compares, keeping the two consistent.
     */
    override fun hashCode() = 31 * threshold.hashCode() + enabled.hashCode()
}
