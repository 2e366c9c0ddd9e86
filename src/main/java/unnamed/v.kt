/*
 * The block a draggable (DraggableNode) runs inside its state's drag: it runs the node's movement feed
 * (block) with a handler that turns each movement (an rz0, a packed offset) into pixels along the
 * node's orientation (U), reversed when the node is (Y), and hands them to the DragScope. kind is
 * the copy's number for this block (29).
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class v(
    private val block: Function2<*, *, *>,
    private val node: DraggableNode,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
    val kind: Int,
) : suspend (DragScope) -> Unit {

    override suspend fun invoke(scope: DragScope) {
        val handler: (Any?) -> Any? = { movement ->
            val sign = if (node.Y) -1f else 1f
            val offset = (movement as rz0).a
            val pixels = if (node.U == hh3.Vertical) SizeValues.second(offset) else SizeValues.first(offset)
            scope.a(pixels * sign)
            Unit
        }
        @Suppress("UNCHECKED_CAST")
        val feed = block as Function2<Any?, Any?, Any?>
        suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> feed.invoke(handler, continuation) }
    }
}
