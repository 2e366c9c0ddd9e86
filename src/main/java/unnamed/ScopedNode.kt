/*
 * The node of a ScopedNodeElement: it lets callers of runInScope wait for the layout node's next
 * layout. While attached it is the element's node. committed (called when the element makes its
 * signal, or on attach when the element already has one) asks for a new layout and raises the
 * element's signal once this node has been placed in it. It measures and places its content
 * unchanged.
 */
package unnamed

class ScopedNode(private val element: ScopedNodeElement) : ModifierNode(), MeasuringNode {
    private var layoutRequested = false

    val isAttached: Boolean
        get() = active

    override fun onAttach() {
        element.node = this
        if (element.scope != null) {
            committed()
        }
    }

    override fun onDetach() {
        if (element.node === this) {
            element.node = null
        }
    }

    fun committed() {
        layoutRequested = true
        invalidate()
    }

    override fun measure(context: MeasureContext, measurable: MeasurableRef, constraints: Long): MeasureOutcome {
        val placed = measurable.measure(constraints)
        return context.layout(placed.width, placed.height, emptyMap<Any, Any>()) { scope ->
            (scope as PlacementScope).placeRelative(placed, 0, 0)
            if (layoutRequested) {
                layoutRequested = false
                element.scope?.complete()
            }
            Unit
        }
    }
}
