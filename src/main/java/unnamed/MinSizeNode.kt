/*
 * A minimum size for a node's content (as sizeIn's minimum with a centred child): MinSizeSpec is
 * the size in dp, resolved to pixels with a density; MinSizeNode measures its content as given and
 * takes up at least the resolved size, kept inside the bounds LocalSizeConstraints gives, with the
 * content centred by its MinSizeState.
 */
package unnamed

/** Bounds (packed Constraints) a minimum size is kept within; unbounded unless provided. */
@JvmField
val LocalSizeConstraints = CompositionLocal({ Constraints.create(0, Constraints.INFINITY, 0, Constraints.INFINITY) })

data class MinSizeSpec(val width: Float, val height: Float) {
    data class Resolved(val width: Int, val height: Int)

    fun resolve(density: Float): Resolved = Resolved(Math.round(width * density), Math.round(height * density))
}

/** Where the content goes inside the size a MinSizeNode takes up. */
class MinSizeState(var size: MinSizeSpec.Resolved) {
    fun update(size: MinSizeSpec.Resolved) {
        this.size = size
    }

    fun offset(content: Int, total: Int): Int = Math.max(0, (total - content) / 2)
}

class MinSizeNode(spec: MinSizeSpec) : ModifierNode(), MeasuringNode, LocalConsumerNode {
    private val initial = spec
    var minWidth = 0
    var minHeight = 0
    var positionalState: MinSizeState? = null
    private var resolved: MinSizeSpec.Resolved? = null

    fun updateConstraints(size: MinSizeSpec.Resolved, bounds: Long) {
        resolved = size
        minWidth = Constraints.constrainWidth(bounds, size.width)
        minHeight = Constraints.constrainHeight(bounds, size.height)
        invalidate()
    }

    override fun onAttach() {
        val size = resolved ?: initial.resolve(requireLayoutNode(this).density)
        updateConstraints(size, currentValueOf(this, LocalSizeConstraints))
        positionalState = MinSizeState(size)
    }

    override fun measure(context: MeasureContext, measurable: MeasurableRef, constraints: Long): MeasureOutcome {
        val placed = measurable.measure(constraints)
        val width = Math.max(placed.width, Constraints.constrainWidth(constraints, minWidth))
        val height = Math.max(placed.height, Constraints.constrainHeight(constraints, minHeight))
        val state = positionalState
        return context.layout(width, height, emptyMap<Any, Any>()) { scope ->
            val x = state?.offset(placed.width, width) ?: 0
            val y = state?.offset(placed.height, height) ?: 0
            (scope as PlacementScope).placeRelative(placed, x, y)
            Unit
        }
    }
}

fun requireLayoutNode(node: BaseNode): LayoutNode = checkNotNull(node.layoutNode) { "Node is not attached to a layout node." }

@Suppress("UNCHECKED_CAST")
fun <T> currentValueOf(node: BaseNode, local: CompositionLocal): T = NodeLocals.read(node, local) as T

/** Asks the node's layout node to draw (and lay out) again. */
fun invalidateLayer(node: BaseNode) = node.invalidate()
