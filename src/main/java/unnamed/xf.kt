/*
 * The coroutine a draggable (DraggableNode) launches when a drag starts: it calls the node's start callback
 * (W) with the scope and the position the pointer went down at, boxed as a yd3. kind is the copy's
 * number for this body (2).
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

class xf(
    private val node: DraggableNode,
    private val startPosition: Long,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> node.W.A(scope, yd3(startPosition), continuation) }
    }
}
