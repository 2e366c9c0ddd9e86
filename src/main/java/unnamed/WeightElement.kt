/*
 * Modifier element giving a row or column child a weight; fill makes the child take its whole
 * share.
 */
package unnamed

class WeightElement(val weight: Float, val fill: Boolean) : ModifierNodeElement<WeightNode>() {
    init {
        if (weight <= 0f) {
            throw IllegalArgumentException("invalid weight $weight; must be greater than zero")
        }
    }

    override fun create(): WeightNode = WeightNode().also {
        it.weight = weight
        it.fill = fill
    }

    override fun update(node: WeightNode) {
        node.weight = weight
        node.fill = fill
        node.invalidate()
    }

    override fun equals(other: Any?): Boolean =
        other is WeightElement && other.weight == weight && other.fill == fill

    override fun hashCode(): Int = weight.hashCode() * 31 + fill.hashCode()
}
