/*
 * The modifier chain of a layout node: an ordered, immutable list of elements joined with then.
 * The outer element comes first. The companion object is the empty chain, so Modifier.Companion
 * is where callers start a chain.
 */
package unnamed

interface Modifier {
    /** Adds this chain's elements, outermost first, to the list; the empty chain adds none. */
    fun collectElements(into: MutableList<Modifier>) {
        into.add(this)
    }

    /** Joins this chain and other, this one outside; the empty chain on either side is dropped. */
    infix fun then(other: Modifier): Modifier2 =
        if (other is EmptyModifier) {
            this as? Modifier2 ?: CombinedModifier(this, other)
        } else if (this is EmptyModifier) {
            other as? Modifier2 ?: CombinedModifier(this, other)
        } else {
            CombinedModifier(this, other)
        }

    companion object : EmptyModifier()
}
