/*
 * The modifier type that chain builders hand back: every modifier value (an element, a joined
 * chain or the empty chain) is one, so it can be passed wherever a Modifier is taken.
 */
package unnamed

interface Modifier2 : UiModifier, b43 {
    /** then under the name MiscUtils calls it by. */
    fun wrap(other: Modifier): Modifier2 = then(other)
}
