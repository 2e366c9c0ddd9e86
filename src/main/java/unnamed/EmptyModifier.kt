/*
 * The empty modifier chain: it holds no elements and drops out when joined with then. Every
 * instance (INSTANCE, Modifier.Companion) is the same empty chain; tests use `is EmptyModifier`.
 */
package unnamed

open class EmptyModifier : Modifier2 {
    override fun collectElements(into: MutableList<Modifier>) {
    }

    override fun toString(): String = "Modifier"

    companion object {
        @JvmField
        val INSTANCE: EmptyModifier = EmptyModifier()
    }
}
