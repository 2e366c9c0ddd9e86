/*
 * The body SessionFlow.collect runs in one coroutine scope to bring a child into view: one launch
 * has the node's scrolling responder (owner) scroll the child's bounds into its viewport along its
 * axis; the other hands the request on to the nearest Scoped node around this one, with the
 * bounds parentRect gives (the child's bounds as they will be once scrolled, in this node's
 * coordinates). kind is the copy's number for this body (0, the one made).
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

class SuspendTransform(
    private val node: SessionFlow,
    private val child: NodeCoordinator,
    private val bounds: Provider,
    private val parentRect: ch1,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        scope.launch { scrollIntoView() }
        val parent = parentOf(node) ?: return
        val coordinates = node.coordinator ?: return
        scope.launch(start = CoroutineStart.UNDISPATCHED) {
            parent.collect(coordinates, Provider { parentRect.h() })
        }
    }

    /** Scrolls the child's bounds into the responder's viewport, unless placed nowhere or in view. */
    private fun scrollIntoView() {
        val responder = node.owner ?: return
        val rect = SessionFlow.resolveResult(node, child, bounds) ?: return
        if (responder.E == -1L || yg0.M0(responder, rect, 0L, 0L, 3)) {
            return
        }
        val logic = responder.z
        val distance = logic.g(responder.O0(rect, responder.L0(), 0L))
        // Not a user's scroll: source 2, as nested scrolling counts side effects.
        logic.c(logic.k, logic.e(if (responder.A) distance else -distance), 2)
    }

    /** The nearest Scoped node outside this one: earlier in its chain, then up the layout tree. */
    private fun parentOf(start: BaseNode): Scoped? {
        var layout: LayoutNode? = start.layoutNode
        var at: BaseNode? = start.sibling
        while (layout != null) {
            while (at != null) {
                if (at is Scoped) return at
                at = at.sibling
            }
            layout = layout.parent
            at = layout?.nodes?.tail
        }
        return null
    }
}
