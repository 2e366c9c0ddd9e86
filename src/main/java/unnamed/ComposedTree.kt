/* A composition a recompose loop knows (RecomposeLoop.knownCompositions): the values remembered in it, by slot. */
package unnamed

interface ComposedTree {
    val slots: Map<Any?, Any?>
}
