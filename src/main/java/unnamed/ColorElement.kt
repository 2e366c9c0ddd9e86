/*
 * Holds a color for an rz node: f creates the node with it, and g writes it into an existing node
 * and then calls K0.
 */
package unnamed

class ColorElement(
    val color: mh1) : f43<a43>() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ColorElement) return false
        var eq = true
        // Colors are compared by reference, so two distinct but equal color objects make unequal
        // elements.
        eq = eq and (this.color === other.color)
        return eq
    }

    override fun f(): a43 = rz(sz(), 
        this.color
    )

    override fun g(node: a43) {
        val n = node as rz
        n.A = color
        n.K0()
    }

    override fun hashCode(): Int {
        var hash = 0
        hash = 31 * hash + this.color.hashCode()
        return hash
    }
}
