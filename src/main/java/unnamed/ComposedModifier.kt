/*
 * A modifier element made per composition: factory (a composable function of the modifier it
 * starts from, the composer and changed flags) builds the real modifier when the layout node that
 * carries it is composed; Remember.composed does that.
 */
package unnamed

class ComposedModifier(val factory: Any) : Modifier2
