/*
 * Has no state: f builds a MaxSizeNode (width), and g updates an existing one, both setting size
 * to IntrinsicSize.Max and enforce to true.
 */
package unnamed

class FillMaxElement : f43<a43>() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FillMaxElement) return false
        return true
    }

    override fun f(): a43 = MaxSizeNode(0).also {
        it.size = IntrinsicSize.Max
        it.enforce = true
    }

    override fun g(node: a43) {
        val n = node as MaxSizeNode
        n.size = IntrinsicSize.Max
        n.enforce = true
    }

    override fun hashCode(): Int {
        // The hash is constant, which matches equals treating all instances as equal.
        return IntrinsicSize.Max.hashCode() * 31 + true.hashCode()
    }
}
