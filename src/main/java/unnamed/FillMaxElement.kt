/*
 * Has no state: f builds a d32 node, and g updates an existing one, both setting z to g32.Max and
 * A to true.
 */
package unnamed

class FillMaxElement : f43<a43>() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FillMaxElement) return false
        return true
    }

    override fun f(): a43 = d32(0).also {
        it.z = g32.Max
        it.A = true
    }

    override fun g(node: a43) {
        val n = node as d32
        n.z = g32.Max
        n.A = true
    }

    override fun hashCode(): Int {
        // The hash is constant, which matches equals treating all instances as equal.
        return g32.Max.hashCode() * 31 + true.hashCode()
    }
}
