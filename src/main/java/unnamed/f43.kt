/*
 * The modifier element type under the name the renamed files give it: a ModifierNodeElement whose
 * create is spelled f and whose update is spelled g.
 */
package unnamed

abstract class f43<N : a43> : ModifierNodeElement<N>() {
    abstract fun f(): N

    abstract fun g(node: N)

    final override fun create(): N = f()

    final override fun update(node: N) = g(node)
}
