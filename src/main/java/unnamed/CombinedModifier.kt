/*
 * Two modifier chains joined by then: the outer chain's elements come before the inner's.
 */
package unnamed

class CombinedModifier(val outer: Modifier, val inner: Modifier) : Modifier2 {
    override fun collectElements(into: MutableList<Modifier>) {
        outer.collectElements(into)
        inner.collectElements(into)
    }

    override fun equals(other: Any?): Boolean =
        other is CombinedModifier && outer == other.outer && inner == other.inner

    override fun hashCode(): Int = outer.hashCode() + 31 * inner.hashCode()

    override fun toString(): String {
        val elements = ArrayList<Modifier>()
        collectElements(elements)
        return elements.joinToString(", ", "[", "]")
    }
}
