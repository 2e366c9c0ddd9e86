/*
 * Holds a lazily created signal that callers await through runInScope. Equality is by identity
 * with a constant hash, so every instance counts as a distinct element. Each node it creates
 * receives this element.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class ScopedNodeElement : NodeModifierElement<ScopedNode>() {
    var node: ScopedNode? = null
    var scope: CompletableSignal? = null

    override fun createNode(): ScopedNode {
        return ScopedNode(this)
    }

    override fun hashCode(): Int {
        return 234
    }

    override fun equals(other: Any?): Boolean {
        return other === this
    }

    /**
     * Returns COROUTINE_SUSPENDED while the signal is pending and Unit otherwise; every call after
     * the first awaits the same signal.
     */
    fun runInScope(continuation: kotlin.coroutines.Continuation<Any?>): Any? {
        var current = scope
        if (current == null) {
            current = Signals.create()
            scope = current
            // The node is notified only when the signal is first created, and only if it is
            // attached at that moment.
            node?.takeIf { it.isAttached }?.committed()
        }
        val result = current.await(continuation)
        if (result === COROUTINE_SUSPENDED) {
            return result
        }
        return Unit
    }

    override fun updateNode(node: ScopedNode) {
        // Nothing to update.
    }
}
