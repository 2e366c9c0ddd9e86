/*
 * The coroutine a draggable (DraggableNode) launches when a drag stops: it takes the release velocity along
 * the node's orientation (U), reversed when the node is (Y), and calls the node's stop callback (X)
 * with the scope and that speed in pixels per second. kind is the copy's number for this body (0).
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

class r01(
    private val node: DraggableNode,
    private val velocity: tz0,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val sign = if (node.Y) -1f else 1f
        val along = if (node.U == hh3.Vertical) SizeValues.second(velocity.a) else SizeValues.first(velocity.a)
        val amount = along * sign
        suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> node.X.A(scope, amount, continuation) }
    }
}
