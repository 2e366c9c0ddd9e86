/*
 * The modifier type under the short name layout callers hold modifiers by: every Modifier2 (an
 * element, a joined chain or the empty chain) is one, so nn6.e's materialized chain is a b43.
 */
package unnamed

interface b43 : UiModifier {
    /** then under the short name its callers use. */
    fun c(other: Modifier): Modifier2 = then(other)
}
